/*
 * Collects the one required View, then creates a view component under the singleton,
 * activity-retained and activity components given at construction. view must be called before
 * build.
 */
package com.milerix.android;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * Builds a view component: the view half of FragmentAndViewBuilderImpl, in a class of its own as
 * Hilt generates it.
 */
public final class ViewBuilderImpl implements ViewBuilder {
    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;
    /**
     * Set by view(). It is typed Object, so build casts it back to View.
     */
    public Object fragmentOrView;

    public ViewBuilderImpl(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC, DaggerMileRixApplication_HiltComponents_SingletonC$ActivityCImpl activityC) {
        this.singletonComponent = singletonC;
        this.activityRetainedComponent = activityRetainedC;
        this.activityComponent = activityC;
    }

    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public ViewComponentBuilder view(View view) {
        // Null fails here.
        this.fragmentOrView = Objects.requireNonNull(view);
        // Returns itself so view and build can be chained.
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ViewComponentBuilder
    public ViewComponent build() {
        // Throws if view was never called, so no component is built without its view.
        Preconditions.checkBuilderRequirement((View) this.fragmentOrView, View.class);
        // The new component receives all three parents, so its bindings can reach singleton-,
        // retained- and activity-scoped objects.
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ViewCImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, (View) this.fragmentOrView, 0);
    }
}
