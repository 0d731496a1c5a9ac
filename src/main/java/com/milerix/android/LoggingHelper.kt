package com.milerix.android

import com.milerix.android.utils.SecureLogger

/**
 * Screen log lines the UI writes through SecureLogger.
 */
object LoggingHelper {
    fun userScreenLoaded(details: String) = SecureLogger.d("UserScreen", "loaded: $details")
}
