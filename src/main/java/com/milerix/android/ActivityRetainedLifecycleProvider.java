/*
 * Dagger provider that takes no inputs and keeps no state. Each get() returns the
 * activity-retained lifecycle produced by Hilt's lifecycle module factory.
 */
package com.milerix.android;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {

    @Override // dagger.internal.Provider
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
