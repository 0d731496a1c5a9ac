/*
 * Binds SinglePackageDetailViewModel into Hilt's ViewModel map inside ViewModelComponent, so a
 * request for it yields an injected instance.
 */
package com.milerix.android.ui.screens.singlepackage;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn({ViewModelComponent.class})
public abstract class SinglePackageDetailViewModel_HiltModules$BindsModule {
  @HiltViewModelMap
  public abstract ViewModel binds(SinglePackageDetailViewModel vm);
}
