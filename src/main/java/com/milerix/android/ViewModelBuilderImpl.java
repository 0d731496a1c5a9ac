/*
 * Collects the SavedStateHandle and ViewModelLifecycle that a view-model component requires, then
 * creates that component under the singleton and activity-retained components passed in. Both
 * setters must run, in either order, before build(). Each setter returns the builder for chaining,
 * and a null argument throws NullPointerException at the getClass() call.
 */
package com.milerix.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelBuilderImpl implements ViewModelBuilder {
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

    /**
     * Null until savedStateHandle() is called; build() refuses to continue while it is null.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilderImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // rejects null
        handle.getClass();
        // A repeated call replaces the stored handle, so the last one wins.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // rejects null
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each check throws IllegalStateException naming the missing type when its setter was
        // never called.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // Every build() makes a new component from the current fields; the builder is not cleared,
        // so calling it again reuses the same handle and lifecycle.
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonImpl, activityRetainedImpl, savedStateHandle, viewModelLifecycle, 0);
    }
}
