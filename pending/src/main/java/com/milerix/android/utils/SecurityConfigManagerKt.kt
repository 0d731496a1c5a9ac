@file:JvmName("SecurityConfigManagerKt")

package com.milerix.android.utils

import android.content.Context
import coroutine.state.g_2
import n0.b_2
import u.M

/**
 * Renaming this store loses the saved device ID and counters.
 */
internal val Context.securityDataStore: g_2<b_2> by M(
    "security_prefs"
)
