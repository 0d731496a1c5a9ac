/*
 * A Dagger factory for the OkHttpClient, which depends on both a Context and an AuthManager. get()
 * resolves both providers and passes them to the static provideOkHttpClient, which delegates to
 * the NetworkModule singleton and rejects a null result.
 */
package com.milerix.android.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import com.milerix.android.utils.AuthManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order, Context first and then AuthManager, and both
    // are looked up anew on every call.
    return provideOkHttpClient(contextProvider.get(), authManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, authManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context, AuthManager authManager) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(context, authManager);
    // A null client from the module throws here instead of reaching callers.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
