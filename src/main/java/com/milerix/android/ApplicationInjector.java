package com.milerix.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to fill MileRixApplication's fields. BaseMileRixApplication calls it from
 * onCreate.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MileRixApplication.class
)
public interface ApplicationInjector {
  void injectMileRixApplication(MileRixApplication mileRixApplication);
}
