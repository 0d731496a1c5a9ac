/*
 * Application base class that owns the application-level component manager and fills the app's
 * fields before the parent's onCreate runs. componentManager() and generatedComponent() both go
 * through the same manager field.
 */
package com.milerix.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.angry.openeuicc.OpenEuiccApplication;

public abstract class BaseMileRixApplication extends OpenEuiccApplication implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new Hilt_MileRixApplication$1(this));

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to the first onCreate call.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) componentManager.generatedComponent()).injectMileRixApplication((MileRixApplication) UnsafeCasts.unsafeCast(this));
    }
    // Injection comes first, so fields are already set when the parent's onCreate runs.
    super.onCreate();
  }
}
