/*
 * Collects the one required Service, then creates the service component on top of the singleton
 * component this builder was made with. service must be called before build.
 */
package com.milerix.android;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * Builds a service component: the service half of ActivityRetainedAndServiceBuilderImpl, in a class
 * of its own as Hilt generates it.
 */
public final class ServiceBuilderImpl implements ServiceBuilder {
    /**
     * Set by service(). It is typed Object, so build casts it back to Service.
     */
    public Object savedStateOrService;
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    public ServiceBuilderImpl(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonC) {
        this.singletonComponent = singletonC;
    }

    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponentBuilder service(Service service) {
        // Null fails here.
        this.savedStateOrService = Objects.requireNonNull(service);
        // Returns itself so service and build can be chained.
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ServiceComponentBuilder
    public ServiceComponent build() {
        // Throws if service was never called, so no component is built without its service.
        Preconditions.checkBuilderRequirement((Service) this.savedStateOrService, Service.class);
        return new DaggerMileRixApplication_HiltComponents_SingletonC$ServiceCImpl(this.singletonComponent, (Service) this.savedStateOrService, 0);
    }
}
