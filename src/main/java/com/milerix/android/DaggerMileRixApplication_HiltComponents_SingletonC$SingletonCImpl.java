/*
 * Acts as the root component. It keeps the ApplicationContextModule, and its initialize method
 * creates six memoized providers, each a SingletonSwitchProvider pointing back at this component
 * and told apart by its first number. Static accessors hand those providers and the module to any
 * code holding a component reference. The builders for activity-retained and service components
 * receive this component, so every lower component traces back to the same singleton providers.
 */
package com.milerix.android;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

final class DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl extends
        MileRixApplication_HiltComponents$SingletonC {
    /**
     * This field is stored only so that getApplicationContextModule can return it, because
     * initialize does not read it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This self-reference is the object that every SingletonSwitchProvider and child builder
     * receives.
     */
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    /**
     * This provider and the five below stay null until initialize runs. After that, each one hands
     * out a single shared instance for the life of the component.
     */
    private Provider provideAuthManagerProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideRetrofitProvider;

    private Provider provideApiServiceProvider;

    private Provider provideEuiccManagerProvider;

    private Provider paymentServiceProvider;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl(
            ApplicationContextModule applicationContextModuleParam, int ignored) {
        this(applicationContextModuleParam);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl(
            ApplicationContextModule applicationContextModuleParam) {

        this.applicationContextModule = applicationContextModuleParam;
        // This call runs inside the constructor, so all six providers are set before any accessor
        // or builder can be reached.
        initialize(applicationContextModuleParam);

    }

    // Accessors for the state held by this component.
    public static ApplicationContextModule getApplicationContextModule(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.applicationContextModule;
    }

    /**
     * These accessors are static and take the component explicitly, so callers must pass a fully
     * constructed component or they will read null fields.
     */
    public static Provider getPaymentServiceProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.paymentServiceProvider;
    }

    public static Provider getApiServiceProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideApiServiceProvider;
    }

    public static Provider getAuthManagerProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideAuthManagerProvider;
    }

    public static Provider getEuiccManagerProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideEuiccManagerProvider;
    }

    public static Provider getOkHttpClientProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideOkHttpClientProvider;
    }

    public static Provider getRetrofitProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl component) {
        return component.provideRetrofitProvider;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
        // The first numbers are distinct across the six providers (3, 2, 1, 0, 4, 5), and a second
        // number of 0 marks the singleton set. DoubleCheck memoizes each one, so two calls to
        // getAuthManagerProvider(c).get() return one object.
        this.provideAuthManagerProvider = DoubleCheck.provider(new SingletonSwitchProvider(singletonCImpl, 3, 0));
        this.provideOkHttpClientProvider = DoubleCheck.provider(new SingletonSwitchProvider(singletonCImpl, 2, 0));
        this.provideRetrofitProvider = DoubleCheck.provider(new SingletonSwitchProvider(singletonCImpl, 1, 0));
        this.provideApiServiceProvider = DoubleCheck.provider(new SingletonSwitchProvider(singletonCImpl, 0, 0));
        this.provideEuiccManagerProvider = DoubleCheck.provider(new SingletonSwitchProvider(singletonCImpl, 4, 0));
        this.paymentServiceProvider = DoubleCheck.provider(new SingletonSwitchProvider(singletonCImpl, 5, 0));
    }

    @Override
    public void injectMileRixApplication(MileRixApplication mileRixApplication) {

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns the shared, immutable empty set, so this component contributes no flags.
        return Collections.EMPTY_SET;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call gives a new builder bound to this component, and those builders are the route
        // down to the activity-retained level.
        return new ActivityRetainedAndServiceBuilderImpl(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Service components start from here with only the singleton link.
        return new ServiceBuilderImpl(singletonCImpl);
    }
}
