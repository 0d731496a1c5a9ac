/*
 * A Dagger factory for StripePaymentManager, built from a Context alone. get() fetches the Context
 * and passes it to provideStripePaymentManager, which delegates to the AppModule singleton.
 */
package com.milerix.android.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import com.milerix.android.utils.StripePaymentManager;

import javax.inject.Provider;

public final class AppModule_ProvideStripePaymentManagerFactory implements Factory {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideStripePaymentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripePaymentManager get() {
    // Nothing is cached here, so each get() asks AppModule for a manager again.
    return provideStripePaymentManager(contextProvider.get());
  }

  public static AppModule_ProvideStripePaymentManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStripePaymentManagerFactory(contextProvider);
  }

  public static StripePaymentManager provideStripePaymentManager(Context context) {
    StripePaymentManager manager = AppModule.INSTANCE.provideStripePaymentManager(context);
    // Dagger's check throws a NullPointerException if the module returns null, so callers never
    // receive null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
