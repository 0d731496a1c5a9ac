/*
 * Creates a component for a view inside a fragment, tied to the singleton, activity-retained,
 * activity and fragment components given at construction. view() must receive a non-null View
 * before build(); a null throws NullPointerException at getClass(). The view stays stored for any
 * later build() call.
 */
package com.milerix.android;

import android.view.View;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public final class ViewWithFragmentBuilderImpl implements ViewWithFragmentBuilder {
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl;

    public final DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl fragmentImpl;

    /**
     * Null until view() sets it; build() checks it first.
     */
    public View view;

    public ViewWithFragmentBuilderImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl fragmentImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
        this.fragmentImpl = fragmentImpl;
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
        // rejects null
        view.getClass();
        // A later call replaces the stored view, and the builder returns itself for chaining.
        this.view = view;
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        // Throws IllegalStateException naming View when view() was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        // All four parent components and the view are handed to a fresh component on each call.
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonImpl, activityRetainedImpl, activityImpl, fragmentImpl, view, 0);
    }
}
