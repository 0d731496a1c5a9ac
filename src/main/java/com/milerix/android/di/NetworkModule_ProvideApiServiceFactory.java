/*
 * A Dagger factory that turns a Retrofit instance into an ApiService. get() resolves Retrofit from
 * its provider and hands it to the static provideApiService, which other generated code can also
 * call directly.
 */
package com.milerix.android.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.milerix.android.data.api.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is resolved on each call, and the service is requested from the module again each
    // time, with no caching in this factory.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Delegates to NetworkModule.INSTANCE; the result passes through Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static ApiService provideApiService(Retrofit retrofit) {
    ApiService service = NetworkModule.INSTANCE.provideApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
