package com.milerix.android.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate gives one DataStore instance per process for "auth_prefs".
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_prefs")
