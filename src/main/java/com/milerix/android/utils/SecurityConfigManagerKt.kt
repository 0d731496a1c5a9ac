/*
 * Gives Context a preferences DataStore named security_prefs, which the security configuration
 * manager uses for all its reads and writes.
 */
@file:JvmName("SecurityConfigManagerKt")

package com.milerix.android.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.securityDataStore: DataStore<Preferences> by preferencesDataStore(
    "security_prefs"
)
