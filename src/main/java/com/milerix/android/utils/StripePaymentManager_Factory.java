/*
 * Dagger factory that builds a new StripePaymentManager from a provided Context on every get call.
 * create wraps a provider, and newInstance builds a manager directly from a Context.
 */
package com.milerix.android.utils;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class StripePaymentManager_Factory implements Factory {
    private final Provider<Context> contextProvider;

    public StripePaymentManager_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static StripePaymentManager_Factory create(Provider<Context> provider) {
        return new StripePaymentManager_Factory(provider);
    }

    public static StripePaymentManager newInstance(Context context) {
        return new StripePaymentManager(context);
    }

    @Override
    public StripePaymentManager get() {
        // The Context is fetched from the provider on each call rather than cached when the
        // factory is built.
        return newInstance(this.contextProvider.get());
    }
}
