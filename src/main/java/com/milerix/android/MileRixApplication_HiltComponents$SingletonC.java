/*
 * Declares the application-wide singleton component. It injects MileRixApplication and supplies
 * activity-retained and service component builders through entry points. It also exposes the
 * fragment context flag entry point.
 */
package com.milerix.android;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
public abstract class MileRixApplication_HiltComponents$SingletonC implements ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    /**
     * Takes the application instance whose injected members the component implementation fills in.
     */
    @Override
    public abstract void injectMileRixApplication(MileRixApplication mileRixApplication);
}
