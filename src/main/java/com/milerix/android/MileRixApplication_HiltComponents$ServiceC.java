/*
 * Declares the service-scoped component, which adds no members beyond the interfaces it
 * implements.
 */
package com.milerix.android;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class MileRixApplication_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
}
