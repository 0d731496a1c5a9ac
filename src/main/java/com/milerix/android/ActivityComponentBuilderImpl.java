/*
 * Collects the Activity for a new activity component and builds that component on top of the
 * singleton and activity-retained components fixed at construction. activity() must be called
 * before build(), and both calls share the activity field. activity() returns the builder so the
 * calls can chain.
 */
package com.milerix.android;

import android.app.Activity;

import java.util.Objects;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityBuilder {
    /**
     * Null until activity() stores a value, and build() rejects it while it is still null.
     */
    public Activity activity;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    
    public ActivityComponentBuilderImpl(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
        this.singletonComponent = singletonC;
        this.activityRetainedComponent = activityRetainedC;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
    public final ActivityComponentBuilder activity(Activity activity) {
        // A null activity throws NullPointerException here, at set time, rather than later in
        // build().
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityComponentBuilder
    public final ActivityComponent build() {
        // Throws if activity() was never called, so a component is never created without its
        // Activity.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        // Each call creates a new component, so two build() calls give two components sharing the
        // same activity and parents.
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl(this.singletonComponent, this.activityRetainedComponent, this.activity, 0);
    }
}
