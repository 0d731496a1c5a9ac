/*
 * Holds the component at fragment level, with links to the singleton, activity-retained and
 * activity components above it. It has no view-model factory of its own and forwards that request
 * to the activity component, which builds a new factory on each call. Views inside the fragment
 * get a builder that carries all four components, this one included. The Fragment argument is
 * accepted but not stored.
 */
package com.milerix.android;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl extends
        MileRixApplication_HiltComponents$FragmentC {
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * This self-reference is what lets viewWithFragmentComponentBuilder pass this fragment
     * component down to its views.
     */
    private final DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment,
            int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
        // All three links are final and assigned only here, so a fragment component stays bound to
        // the hierarchy it was created in.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments resolve view models exactly as their activity does, through the same key map
        // and builder path.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call makes a new builder carrying the whole chain, from the singleton component
        // down to this fragment.
        return new ViewWithFragmentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
}
