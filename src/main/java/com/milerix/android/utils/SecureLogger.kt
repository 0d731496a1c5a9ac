/*
 * Sends warnings and errors to android.util.Log under a "MileRix:"-prefixed tag after sanitize
 * masks credential-like text, while debug, info and token-state calls do nothing.
 */
package com.milerix.android.utils

import android.util.Log

object SecureLogger {
    private const val TAG_PREFIX = "MileRix"

    /**
     * The rules run in order, so "key=" followed by 40 hex digits matches the key rule before the
     * bare-hex rule, and any leftover run of 32 or more hex digits is redacted even without a
     * label.
     */
    private fun sanitize(message: String): String {
        return message
            .replace(Regex("token[=:]\\s*[\\w.-]+", RegexOption.IGNORE_CASE), "token=***")
            .replace(Regex("Bearer\\s+[\\w.-]+"), "Bearer ***")
            .replace(Regex("password[=:]\\s*\\S+", RegexOption.IGNORE_CASE), "password=***")
            .replace(Regex("key[=:]\\s*[a-fA-F0-9]{16,}"), "key=***")
            .replace(Regex("[a-fA-F0-9]{32,}"), "***REDACTED***")
    }

    // Debug-level logging is disabled in this build.
    fun d(tag: String, message: String) {
    }

    // Info-level logging is disabled in this build.
    fun i(tag: String, message: String) {
    }

    fun w(tag: String, message: String) {
        Log.w("$TAG_PREFIX:$tag", sanitize(message))
    }

    /**
     * The throwable goes to Log.e only when it is non-null, so its stack trace follows the
     * sanitized message.
     */
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        if (throwable != null) {
            Log.e("$TAG_PREFIX:$tag", sanitize(message), throwable)
        } else {
            Log.e("$TAG_PREFIX:$tag", sanitize(message))
        }
    }

    // Token state logging is disabled in this build.
    fun logTokenState(tag: String, hasToken: Boolean, hasRefreshToken: Boolean) {
    }
}
