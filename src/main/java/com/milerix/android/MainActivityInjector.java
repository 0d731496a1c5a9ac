/*
 * Entry point on the activity component that fills a MainActivity's fields.
 * ActivityContextListener calls it when the context becomes available.
 */
package com.milerix.android;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
