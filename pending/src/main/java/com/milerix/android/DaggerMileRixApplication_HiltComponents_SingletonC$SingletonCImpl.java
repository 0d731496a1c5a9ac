package com.milerix.android;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

/**
 * Root component: holds the application context module and the six app-wide providers that every
 * child component reaches through it.
 */
final class DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl extends
        MileRixApplication_HiltComponents$SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    private K3.h_2 provideAuthManagerProvider;

    private K3.h_2 provideOkHttpClientProvider;

    private K3.h_2 provideRetrofitProvider;

    private K3.h_2 provideApiServiceProvider;

    private K3.h_2 provideEuiccManagerProvider;

    private K3.h_2 paymentServiceProvider;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl(
            ApplicationContextModule applicationContextModuleParam, int ignored) {
        this(applicationContextModuleParam);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl(
            ApplicationContextModule applicationContextModuleParam) {

        // The module is stored before initialize runs; initialize then fills the six provider
        // fields, which stay null until it returns.
        this.applicationContextModule = applicationContextModuleParam;
        initialize(applicationContextModuleParam);

    }

    // Accessors for the state held by this component.
    public static ApplicationContextModule getApplicationContextModule(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.applicationContextModule;
    }

    public static K3.h_2 getPaymentServiceProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.paymentServiceProvider;
    }

    public static K3.h_2 getApiServiceProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideApiServiceProvider;
    }

    public static K3.h_2 getAuthManagerProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideAuthManagerProvider;
    }

    public static K3.h_2 getEuiccManagerProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideEuiccManagerProvider;
    }

    public static K3.h_2 getOkHttpClientProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideOkHttpClientProvider;
    }

    public static K3.h_2 getRetrofitProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideRetrofitProvider;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
        // First numbers run 0 to 5, assigned here in the order 3, 2, 1, 0, 4, 5, and run 0 to 5
        // again in ViewModelCImpl. The two sets differ only in the second number: 0 here, 1 there.
        this.provideAuthManagerProvider = K3.c_2.b(new SwitchingProvider(singletonCImpl, 3, 0));
        this.provideOkHttpClientProvider = K3.c_2.b(new SwitchingProvider(singletonCImpl, 2, 0));
        this.provideRetrofitProvider = K3.c_2.b(new SwitchingProvider(singletonCImpl, 1, 0));
        this.provideApiServiceProvider = K3.c_2.b(new SwitchingProvider(singletonCImpl, 0, 0));
        this.provideEuiccManagerProvider = K3.c_2.b(new SwitchingProvider(singletonCImpl, 4, 0));
        this.paymentServiceProvider = K3.c_2.b(new SwitchingProvider(singletonCImpl, 5, 0));
    }

    @Override
    public void injectMileRixApplication(MileRixApplication mileRixApplication) {

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Always the shared empty set; nothing is contributed to it.
        return Collections.EMPTY_SET;
    }

    /**
     * Retained and service components share one builder class; each call returns a new builder
     * that holds only this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerMileRixApplication_HiltComponents_SingletonC$RetainedOrServiceCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new DaggerMileRixApplication_HiltComponents_SingletonC$RetainedOrServiceCBuilder(singletonCImpl);
    }
}
