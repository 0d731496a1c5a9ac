/*
 * Declares the component for views created under a fragment. It shares the view scope with the
 * plain view component and adds no members.
 */
package com.milerix.android;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class MileRixApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent,
        GeneratedComponent {
}
