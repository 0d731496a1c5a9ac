package com.milerix.android;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import inject.Provider2;

/**
 * Unscoped provider: every get() asks Hilt's lifecycle module for a retained-activity lifecycle.
 */
public final class ActivityRetainedLifecycleProvider implements Provider2 {

    @Override // inject.Provider2
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
