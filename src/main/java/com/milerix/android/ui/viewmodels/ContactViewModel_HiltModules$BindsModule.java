/*
 * Hilt module that binds ContactViewModel into the ViewModel map of the ViewModel component, so
 * Hilt can supply it when asked.
 */
package com.milerix.android.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn({ViewModelComponent.class})
public abstract class ContactViewModel_HiltModules$BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel ContactViewModel);
}
