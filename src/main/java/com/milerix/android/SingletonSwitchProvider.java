/*
 * Builds objects for the singleton component, with two ids choosing the type. factoryId 0 picks
 * app-wide services, any other value picks view models, and index picks the type within that
 * group. Dependencies come from the component's other providers and its application context
 * module. The chain runs AuthManager into OkHttpClient, then Retrofit, then ApiService and
 * PaymentService. Both ids are final, so each instance always builds the same kind of object, and
 * get() constructs it anew on each call.
 */
package com.milerix.android;

import android.content.Context;

import dagger.internal.Preconditions;

import com.milerix.android.data.api.ApiService;
import com.milerix.android.data.service.PaymentService;
import com.milerix.android.di.AppModule_ProvideAuthManagerFactory;
import com.milerix.android.di.NetworkModule_ProvideApiServiceFactory;
import com.milerix.android.di.NetworkModule_ProvideOkHttpClientFactory;
import com.milerix.android.di.NetworkModule_ProvideRetrofitFactory;
import com.milerix.android.ui.screens.auth.AuthViewModel;
import com.milerix.android.ui.screens.auth.StepAuthViewModel;
import com.milerix.android.ui.screens.purchase.PurchaseViewModel;
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel;
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;
import com.milerix.android.ui.viewmodels.ContactViewModel;
import com.milerix.android.utils.AuthManager;
import com.milerix.esim.di.EuiccModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import esim.channel.EsimProfileManager;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SingletonSwitchProvider implements Provider {
    /**
     * Component whose provider getters and context module supply every constructor argument below.
     */
    public final DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    /**
     * Position inside the group chosen by factoryId. Values outside 0 to 5 throw AssertionError.
     */
    public final int index;

    /**
     * Only 0 means singleton bindings; every other value falls to the view-model group.
     */
    public final int factoryId;

    public SingletonSwitchProvider(
            DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
            int index,
            int factoryId) {
        this.factoryId = factoryId;
        this.singletonImpl = singletonImpl;
        this.index = index;
    }

    /**
     * For example, factoryId 1 with index 3 builds a PurchaseViewModel. It reads the ApiService,
     * AuthManager and PaymentService providers in that order.
     */
    @Override
    public final Object get() {
        switch (factoryId) {
            case 0: // singleton bindings
                switch (index) {
                    case 0: // ApiService
                        // Fetching Retrofit from its provider pulls in OkHttpClient, AuthManager
                        // and the context beneath it.
                        return NetworkModule_ProvideApiServiceFactory.provideApiService(
                            (Retrofit) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getRetrofitProvider(singletonImpl).get());

                    case 1: // Retrofit
                        return NetworkModule_ProvideRetrofitFactory.provideRetrofit(
                            (OkHttpClient) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getOkHttpClientProvider(singletonImpl).get());

                    // Needs the application Context and the AuthManager provider; arguments are
                    // evaluated left to right.
                    case 2: // OkHttpClient
                        return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                            ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                            (AuthManager) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthManagerProvider(singletonImpl).get());

                    case 3: // AuthManager
                        return AppModule_ProvideAuthManagerFactory.provideAuthManager(
                            ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)));

                    // The module's result is checked before return, so a null fails here with
                    // NullPointerException rather than in a later consumer.
                    case 4: // Euicc manager
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl));
                        Object euiccManager = EuiccModule.INSTANCE.provideEuiccManager(context);
                        Preconditions.checkNotNullFromProvides(euiccManager);
                        return euiccManager;

                    // Built directly from the ApiService and AuthManager providers, not through a
                    // module method.
                    case 5: // PaymentService
                        return new PaymentService(
                            (ApiService) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApiServiceProvider(singletonImpl).get(),
                            (AuthManager) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthManagerProvider(singletonImpl).get());

                    // An index the singleton group doesn't know is reported with its value.
                    default:
                        throw new AssertionError(index);
                }

            // Any factoryId except 0 reaches this branch, not only 1.
            default: // view models
                switch (index) {
                    case 0: // AuthViewModel
                        return new AuthViewModel(
                            (ApiService) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApiServiceProvider(singletonImpl).get(),
                            (AuthManager) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthManagerProvider(singletonImpl).get());

                    case 1: // ContactViewModel
                        return new ContactViewModel(
                            (ApiService) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApiServiceProvider(singletonImpl).get());

                    case 2: // PhysicalEsimViewModel
                        // The euicc manager binding is cast to EsimProfileManager, so it must
                        // supply one or this throws ClassCastException.
                        return new PhysicalEsimViewModel(
                            ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                            (EsimProfileManager) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getEuiccManagerProvider(singletonImpl).get());

                    case 3: // PurchaseViewModel
                        return new PurchaseViewModel(
                            (ApiService) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApiServiceProvider(singletonImpl).get(),
                            (AuthManager) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthManagerProvider(singletonImpl).get(),
                            (PaymentService) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getPaymentServiceProvider(singletonImpl).get());

                    case 4: // SinglePackageDetailViewModel
                        return new SinglePackageDetailViewModel(
                            (ApiService) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApiServiceProvider(singletonImpl).get());

                    case 5: // StepAuthViewModel
                        // Unlike the other ApiService users, this one also receives the
                        // application Context.
                        return new StepAuthViewModel(
                            (ApiService) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApiServiceProvider(singletonImpl).get(),
                            (AuthManager) DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getAuthManagerProvider(singletonImpl).get(),
                            ApplicationContextModule_ProvideContextFactory.provideContext(DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)));

                    // Indexes above 5 in the view-model group are rejected in the same way.
                    default:
                        throw new AssertionError(index);
                }
        }
    }
}
