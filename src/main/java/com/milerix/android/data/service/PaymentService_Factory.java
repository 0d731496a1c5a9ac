/*
 * A Dagger factory that builds a PaymentService from an ApiService and an AuthManager. get() pulls
 * both from their providers, while the static create and newInstance let a component build the
 * factory, or the service directly, without going through get().
 */
package com.milerix.android.data.service;

import dagger.internal.Factory;

import com.milerix.android.data.api.ApiService;
import com.milerix.android.utils.AuthManager;

import javax.inject.Provider;

public final class PaymentService_Factory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PaymentService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AuthManager> authManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PaymentService get() {
    // Nothing is cached, so each call resolves both providers again and constructs a fresh
    // PaymentService.
    return newInstance(apiServiceProvider.get(), authManagerProvider.get());
  }

  public static PaymentService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AuthManager> authManagerProvider) {
    return new PaymentService_Factory(apiServiceProvider, authManagerProvider);
  }

  public static PaymentService newInstance(ApiService apiService, AuthManager authManager) {
    return new PaymentService(apiService, authManager);
  }
}
