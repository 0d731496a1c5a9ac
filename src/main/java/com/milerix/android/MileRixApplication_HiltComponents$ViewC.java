/*
 * Declares the view-scoped component, which defines no members beyond the interfaces it
 * implements.
 */
package com.milerix.android;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class MileRixApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}
