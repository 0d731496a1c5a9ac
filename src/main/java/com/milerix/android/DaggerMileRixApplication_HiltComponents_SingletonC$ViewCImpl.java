/*
 * Holds the component at view level for views built from an activity's viewComponentBuilder. It
 * keeps links to the singleton, activity-retained and activity components and exposes nothing
 * further. The View argument is not stored.
 */
package com.milerix.android;

import android.view.View;

final class DaggerMileRixApplication_HiltComponents_SingletonC$ViewCImpl extends
        MileRixApplication_HiltComponents$ViewC {
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * This self-reference is held like those of the other components, and nothing in this class
     * reads it.
     */
    private final DaggerMileRixApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$ViewCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View view,
            int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$ViewCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View view) {
        // There is no fragment link here, which separates this component from the
        // view-with-fragment component; callers must pass components from one hierarchy, because
        // nothing checks that they belong together.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }
}
