/*
 * Adds StepAuthViewModel's key to Hilt's ViewModel key set in ActivityRetainedComponent; the
 * returned true serves only as a marker.
 */
package com.milerix.android.ui.screens.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn({ActivityRetainedComponent.class})
public final class StepAuthViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
