package com.milerix.android;

import android.app.Service;

import java.util.Objects;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import util.DownloadState;

/**
 * One class serves both builder roles. savedStateOrService holds whichever input was set last, so
 * one instance should feed only one kind of component.
 */
public final class ActivityRetainedAndServiceBuilderImpl implements ActivityRetainedBuilder, ServiceBuilder {
    public Object savedStateOrService;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    
    public ActivityRetainedAndServiceBuilderImpl(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonC) {
        this.singletonComponent = singletonC;
    }

    @Override // dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Null fails here. A later service() call on the same instance would overwrite this
        // holder.
        this.savedStateOrService = Objects.requireNonNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent buildActivityRetainedComponent() {
        // Guards the never-set case. If a Service was stored instead, the cast throws
        // ClassCastException.
        DownloadState.checkBuilderRequirement((SavedStateHandleHolder) this.savedStateOrService, SavedStateHandleHolder.class);
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonComponent, (SavedStateHandleHolder) this.savedStateOrService, 0);
    }

    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponentBuilder service(Service service) {
        // Null fails here, and this replaces any holder stored earlier.
        this.savedStateOrService = Objects.requireNonNull(service);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponent build() {
        // If a SavedStateHandleHolder was stored instead, this cast throws ClassCastException.
        DownloadState.checkBuilderRequirement((Service) this.savedStateOrService, Service.class);
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ServiceCImpl(this.singletonComponent, (Service) this.savedStateOrService, 0);
    }
}
