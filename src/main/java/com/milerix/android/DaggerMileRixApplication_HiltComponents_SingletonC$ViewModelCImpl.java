/*
 * Acts as the view-model component. Its initialize method creates six SingletonSwitchProviders
 * bound to the singleton component, one per view model, and getHiltViewModelMap exposes them keyed
 * by view-model class name. These providers are not wrapped by DoubleCheck here, so this component
 * does not cache view models itself. The SavedStateHandle and ViewModelLifecycle reach initialize
 * but are neither stored nor passed on, and the assisted map is always empty.
 */
package com.milerix.android;

import dagger.internal.LazyClassKeyMap;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

final class DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl extends
        MileRixApplication_HiltComponents$ViewModelC {
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the five below are assigned once in initialize and read by
     * getHiltViewModelMap. The constructor always calls initialize, so the map never holds a null
     * provider.
     */
    private dagger.internal.Provider authViewModelProvider;

    private dagger.internal.Provider contactViewModelProvider;

    private dagger.internal.Provider physicalEsimViewModelProvider;

    private dagger.internal.Provider purchaseViewModelProvider;

    private dagger.internal.Provider singlePackageDetailViewModelProvider;

    private dagger.internal.Provider stepAuthViewModelProvider;

    // The trailing int only distinguishes this entry point from the private constructor.
    public DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    private DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {

        // The activity-retained link is kept but is not read anywhere in the methods of this
        // class.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

        initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
            final ViewModelLifecycle viewModelLifecycleParam) {
        // Unlike the singleton providers, these are not wrapped by DoubleCheck.provider. Their second number,
        // 1, separates them from the singleton set, which uses 0.
        this.authViewModelProvider = new SingletonSwitchProvider(singletonCImpl, 0, 1);
        // The first numbers run from 0 to 5 in the same order as the entries in
        // getHiltViewModelMap, so the Auth entry uses 0 and the StepAuth entry uses 5.
        this.contactViewModelProvider = new SingletonSwitchProvider(singletonCImpl, 1, 1);
        this.physicalEsimViewModelProvider = new SingletonSwitchProvider(singletonCImpl, 2, 1);
        this.purchaseViewModelProvider = new SingletonSwitchProvider(singletonCImpl, 3, 1);
        this.singlePackageDetailViewModelProvider = new SingletonSwitchProvider(singletonCImpl, 4, 1);
        this.stepAuthViewModelProvider = new SingletonSwitchProvider(singletonCImpl, 5, 1);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns the shared, immutable empty map, so no assisted view-model factories are
        // offered.
        return Collections.EMPTY_MAP;
    }

    /**
     * Builds a new map on each call from the same six providers. The capacity 6 / 0.75 + 1 = 9
     * holds all six entries without resizing. The keys match the names in the activity component's
     * getViewModelKeys, so any key listed there resolves to a provider here.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keyed by class name
        Map<String, dagger.internal.Provider> providers = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
        providers.put("com.milerix.android.ui.screens.auth.AuthViewModel", this.authViewModelProvider);
        providers.put("com.milerix.android.ui.viewmodels.ContactViewModel", this.contactViewModelProvider);
        providers.put("com.milerix.android.ui.screens.user.PhysicalEsimViewModel", this.physicalEsimViewModelProvider);
        providers.put("com.milerix.android.ui.screens.purchase.PurchaseViewModel", this.purchaseViewModelProvider);
        providers.put("com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel",
                this.singlePackageDetailViewModelProvider);
        providers.put("com.milerix.android.ui.screens.auth.StepAuthViewModel", this.stepAuthViewModelProvider);
        // The read-only wrapper keeps callers from swapping providers in or out of the returned
        // map.
        Map<String, dagger.internal.Provider> unmodifiableProviders = providers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(providers);
        // The raw Map cast changes only the static type, so the values stay the same provider
        // objects stored in the fields.
        return (Map) LazyClassKeyMap.of(unmodifiableProviders);
    }
}
