package com.milerix.android

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider

/** The owner the auth screens take their view models from, built by the application's Hilt graph. */
class HiltViewModels : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val app = ApplicationProvider.getApplicationContext<MileRixApplication>()
            val singleton = app.generatedComponent() as `DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl`
            val component = `DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl`(singleton, null, SavedStateHandle(), null, 0)
            return component.hiltViewModelMap[modelClass]!!.get() as T
        }
    }
}
