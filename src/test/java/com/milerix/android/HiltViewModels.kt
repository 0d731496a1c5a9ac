/*
 * Gives auth screens under test their view models from the application's Hilt singleton component.
 * The models are built once, when this owner is created, and then sit in its store.
 */
package com.milerix.android

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.milerix.android.ui.screens.auth.AuthViewModel
import com.milerix.android.ui.screens.auth.StepAuthViewModel

/**
 * The owner the auth screens take their view models from, built by the application's Hilt graph.
 * Its store holds them already, as a navigation entry's does once hiltViewModel() made them (a
 * plain activity can't make a Hilt factory).
 */
class HiltViewModels : ViewModelStoreOwner {
    /**
     * Each create call builds a new view-model component over the singleton one, with an empty
     * SavedStateHandle, so two calls for one class give two instances. A class missing from the
     * Hilt view-model map throws NullPointerException at the !!.
     */
    val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val app = ApplicationProvider.getApplicationContext<MileRixApplication>()
            val singleton = app.generatedComponent() as `DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl`
            val component = `DaggerMileRixApplication_HiltComponents_SingletonC$ViewModelCImpl`(singleton, null, SavedStateHandle(), null, 0)
            return component.hiltViewModelMap[modelClass]!!.get() as T
        }
    }
    override val viewModelStore = ViewModelStore().apply {
        for (type in listOf(AuthViewModel::class.java, StepAuthViewModel::class.java)) {
            // The key is the one ViewModelProvider.get(Class) forms, so a lookup through this
            // owner returns these instances and never calls a factory.
            put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.canonicalName, defaultViewModelProviderFactory.create(type))
        }
    }
}
