/*
 * Holds the component for views inside a fragment, the deepest level here. It keeps links to the
 * singleton, activity-retained, activity and fragment components, matching the chain that
 * FragmentCImpl gives its ViewWithFragmentBuilderImpl. The View argument is accepted but not
 * stored, and the class adds no methods.
 */
package com.milerix.android;

import android.view.View;

final class DaggerMileRixApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends
        MileRixApplication_HiltComponents$ViewWithFragmentC {
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * The fragment link is what separates this component from the plain view component.
     */
    private final DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

    /**
     * This self-reference is held like those of the other components, and nothing in this class
     * reads it.
     */
    private final DaggerMileRixApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
            View view, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
            View view) {
        // All four links are final and set only here, so callers must pass components from one
        // hierarchy, because nothing checks that they belong together.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;


    }
}
