/*
 * Collects a SavedStateHandleHolder and builds the activity-retained component from it and the
 * singleton component given at construction. savedStateHandleHolder() must run before build().
 * build() reads the holder back out of a shared Object field with a cast.
 */
package com.milerix.android;

import java.util.Objects;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component. Its service half is ServiceBuilderImpl: one Java class
 * can't declare both builders' build().
 */
public final class ActivityRetainedAndServiceBuilderImpl implements ActivityRetainedBuilder {
    /**
     * Declared as Object, but in this class only savedStateHandleHolder() writes it, which keeps
     * the casts in build() valid. It is null until that call.
     */
    public Object savedStateOrService;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    
    public ActivityRetainedAndServiceBuilderImpl(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonC) {
        this.singletonComponent = singletonC;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Null fails here.
        this.savedStateOrService = Objects.requireNonNull(savedStateHandleHolder);
        // Returns the same builder so the call can chain straight into build().
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
    public ActivityRetainedComponent build() {
        // Guards the never-set case.
        Preconditions.checkBuilderRequirement((SavedStateHandleHolder) this.savedStateOrService, SavedStateHandleHolder.class);
        // A new component is created on every call, so repeated build() calls share one holder but
        // not one component.
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonComponent, (SavedStateHandleHolder) this.savedStateOrService, 0);
    }
}
