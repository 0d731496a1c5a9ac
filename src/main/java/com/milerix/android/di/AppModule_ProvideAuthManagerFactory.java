/*
 * A Dagger factory for AuthManager that needs only a Context. get() resolves the Context and hands
 * it to the static provideAuthManager, which delegates to the AppModule singleton and null-checks
 * the result.
 */
package com.milerix.android.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import com.milerix.android.utils.AuthManager;

import javax.inject.Provider;

public final class AppModule_ProvideAuthManagerFactory implements Factory {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthManager get() {
    // The Context is fetched on every call, so the module method runs again each time get() is
    // invoked.
    return provideAuthManager(contextProvider.get());
  }

  public static AppModule_ProvideAuthManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthManagerFactory(contextProvider);
  }

  public static AuthManager provideAuthManager(Context context) {
    // AppModule.INSTANCE is the single module object, so all calls share one module.
    AuthManager manager = AppModule.INSTANCE.provideAuthManager(context);
    // The module's result is passed to Preconditions.checkNotNullFromProvides before any caller receives it.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
