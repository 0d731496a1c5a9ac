/*
 * Holds one security check's outcome, its violation descriptions and a timestamp.
 */
package com.milerix.android.utils

data class SecurityCheckResult(
    val isSecure: Boolean,
    val violations: List<String>,
    val timestamp: Long
)
