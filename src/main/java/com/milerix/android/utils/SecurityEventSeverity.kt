package com.milerix.android.utils

/**
 * Declaration order sets ordinal and compareTo, so inserting a level changes comparisons.
 */
enum class SecurityEventSeverity {
    // 这些值是有序的：LOW < MEDIUM < HIGH < CRITICAL
    // 按严重程度分级，可以进行排序和过滤
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL
}
