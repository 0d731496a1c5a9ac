package com.milerix.android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * View-model component: holds one provider for each of six view models, exposed by class name
 * through getHiltViewModelMap.
 */
final class DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl extends
        MileRixApplication_HiltComponents$ViewModelC {
    private final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    private final DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

    private K3.h_2 authViewModelProvider;

    private K3.h_2 contactViewModelProvider;

    private K3.h_2 physicalEsimViewModelProvider;

    private K3.h_2 purchaseViewModelProvider;

    private K3.h_2 singlePackageDetailViewModelProvider;

    private K3.h_2 stepAuthViewModelProvider;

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

        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

        // Runs once from the constructor; getHiltViewModelMap reads the provider fields, which are
        // null before this call.
        initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
            final ViewModelLifecycle viewModelLifecycleParam) {
        // Unlike the singleton providers, these are not wrapped by K3.c_2.b. Their second number,
        // 1, separates them from the singleton set, which uses 0.
        this.authViewModelProvider = new SwitchingProvider(singletonCImpl, 0, 1);
        this.contactViewModelProvider = new SwitchingProvider(singletonCImpl, 1, 1);
        this.physicalEsimViewModelProvider = new SwitchingProvider(singletonCImpl, 2, 1);
        this.purchaseViewModelProvider = new SwitchingProvider(singletonCImpl, 3, 1);
        this.singlePackageDetailViewModelProvider = new SwitchingProvider(singletonCImpl, 4, 1);
        this.stepAuthViewModelProvider = new SwitchingProvider(singletonCImpl, 5, 1);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Always the shared empty map; none of the six view models appears here.
        return Collections.EMPTY_MAP;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keyed by class name
        Map<String, K3.h_2> providers = new LinkedHashMap<>((int) (6 / 0.75F + 1.0F));
        // Sized for six entries: 6 / 0.75 + 1 = 9, so the puts below never rehash; update the 6
        // with the entry count. ActivityCImpl.getViewModelKeys lists the same six strings, so
        // adding a view model means editing both.
        providers.put("com.milerix.android.ui.screens.auth.AuthViewModel", this.authViewModelProvider);
        providers.put("com.milerix.android.ui.viewmodels.ContactViewModel", this.contactViewModelProvider);
        providers.put("com.milerix.android.ui.screens.user.PhysicalEsimViewModel", this.physicalEsimViewModelProvider);
        providers.put("com.milerix.android.ui.screens.purchase.PurchaseViewModel", this.purchaseViewModelProvider);
        providers.put("com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel",
                this.singlePackageDetailViewModelProvider);
        providers.put("com.milerix.android.ui.screens.auth.StepAuthViewModel", this.stepAuthViewModelProvider);
        // Never empty at this point, so callers always get the unmodifiable wrapper and cannot add
        // entries.
        Map<String, K3.h_2> unmodifiableProviders = providers.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(providers);
        return new K3.e_2(unmodifiableProviders);
    }
}
