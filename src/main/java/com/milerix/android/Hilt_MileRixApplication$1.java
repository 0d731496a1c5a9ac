/*
 * Supplies the app's singleton component on demand. Each get() constructs a new one whose
 * application context module wraps the captured application.
 */
package com.milerix.android;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

class Hilt_MileRixApplication$1 implements ComponentSupplier {
    /**
     * The application captured at construction, used as the context source for every component
     * get() builds.
     */
    final BaseMileRixApplication arg$1;

    
    public Hilt_MileRixApplication$1(BaseMileRixApplication baseMileRixApplication) {
        this.arg$1 = baseMileRixApplication;
    }

    @Override // dagger.hilt.android.internal.managers.ComponentSupplier
    public Object get() {
        return new DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl(new ApplicationContextModule(this.arg$1), 0);
    }
}
