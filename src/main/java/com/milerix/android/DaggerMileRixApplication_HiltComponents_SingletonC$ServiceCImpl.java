/*
 * Holds the component at service level, and keeps only the link to the singleton component. The
 * Service argument is dropped, and the class adds no methods of its own.
 */
package com.milerix.android;

import android.app.Service;

final class DaggerMileRixApplication_HiltComponents_SingletonC$ServiceCImpl extends
        MileRixApplication_HiltComponents$ServiceC {
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$ServiceCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            Service service, int ignored) {
        this(singletonCImpl, service);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$ServiceCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            Service service) {

        // Services hang directly under the singleton component, with no activity or retained link
        // in between.
        this.singletonCImpl = singletonCImpl;


    }
}
