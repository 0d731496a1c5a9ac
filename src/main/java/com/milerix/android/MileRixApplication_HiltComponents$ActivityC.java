/*
 * Declares the activity-scoped component. It injects MainActivity, exposes the default ViewModel
 * factories and the Hilt ViewModel factory creator, and hands out fragment and view component
 * builders through its entry points.
 */
package com.milerix.android;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
public abstract class MileRixApplication_HiltComponents$ActivityC implements MainActivityInjector, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Takes a MainActivity whose injected members the component implementation fills in.
     */
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);
}
