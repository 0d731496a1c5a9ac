/*
 * Holds the activity-retained component. It keeps a link to the singleton component, creates one
 * memoized lifecycle provider during construction, and passes itself with the singleton link to
 * every activity component builder it makes. The SavedStateHandleHolder reaches initialize but is
 * neither stored nor used.
 */
package com.milerix.android;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

final class DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends
        MileRixApplication_HiltComponents$ActivityRetainedC {
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * This field is null until initialize runs in the private constructor, and
     * getActivityRetainedLifecycle depends on it being set.
     */
    private Provider provideActivityRetainedLifecycleProvider;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            SavedStateHandleHolder savedStateHandleHolderInstance, int ignored) {
        this(singletonCImpl, savedStateHandleHolderInstance);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            SavedStateHandleHolder savedStateHandleHolderInstance) {

        this.singletonCImpl = singletonCImpl;

        initialize(savedStateHandleHolderInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderInstance) {
        // DoubleCheck.provider memoizes the result, so repeated calls to
        // getActivityRetainedLifecycle on one component return the same object.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, and every activity component from it shares this
        // retained component.
        return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw Provider returns Object, so the cast is needed; it holds because the wrapped
        // provider produces the lifecycle.
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
