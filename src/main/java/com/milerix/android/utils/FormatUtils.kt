package com.milerix.android.utils

import kotlin.math.max

/**
 * Format data usage in bytes to a human-readable string.
 */
fun formatDataUsage(dataUsageBytes: Double): String {
    // Binary units: 1,572,864 bytes gives 1.5MB.
    val gb = dataUsageBytes / (1024 * 1024 * 1024)
    val mb = dataUsageBytes / (1024 * 1024)

    return when {
        gb >= 1.0 -> "${String.format("%.1f", gb)}GB"
        mb >= 1.0 -> "${String.format("%.1f", mb)}MB"
        else -> "${String.format("%.1f", max(dataUsageBytes, 1.0) / 1024)}KB"
    }
}

/**
 * Format data limit in MB to a human-readable string.
 * Values >= 1024 MB are shown as GB.
 */
fun formatDataLimit(dataLimitMB: Double): String {
    if (dataLimitMB >= 1024.0) {
        val gb = dataLimitMB / 1024.0
        return "${String.format("%.1f", gb)}GB"
    }
    // Truncates: 512.9 gives "512MB".
    return "${dataLimitMB.toInt()}MB"
}
