/*
 * Takes a Fragment, checks that it was set, and creates a fragment component chained under the
 * singleton, activity-retained and activity components fixed at construction. fragment() must come
 * before build(). The two calls communicate only through the fragmentOrView field.
 */
package com.milerix.android;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a fragment component from the three parent components. Its view half is ViewBuilderImpl:
 * one Java class can't declare both builders' build().
 */
public final class FragmentAndViewBuilderImpl implements FragmentBuilder {
    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;
    /**
     * Null until fragment() stores a value. In this class only fragment() writes it, which keeps
     * the Fragment casts in build() valid.
     */
    public Object fragmentOrView;

    
    public FragmentAndViewBuilderImpl(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC, DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityC) {
        this.singletonComponent = singletonC;
        this.activityRetainedComponent = activityRetainedC;
        // The three parents never change after construction and are passed unchanged to every
        // component this builder creates.
        this.activityComponent = activityC;
    }

    @Override // dagger.hilt.android.internal.builders.FragmentComponentBuilder
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Null fails here.
        this.fragmentOrView = Objects.requireNonNull(fragment);
        // Returns the builder so the call can chain into build().
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.FragmentComponentBuilder
    public FragmentComponent build() {
        // Guards the never-set case.
        Preconditions.checkBuilderRequirement((Fragment) this.fragmentOrView, Fragment.class);
        // Each call creates a new component. Repeated calls reuse the same fragment and the same
        // three parents.
        return new DaggerMileRixApplication_HiltComponents_SingletonC$FragmentCImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, (Fragment) this.fragmentOrView, 0);
    }
}
