package com.milerix.android.utils

/**
 * 安全事件类型枚举
 */
enum class SecurityEventType {
    INFO,        // 信息事件   信息事件，如成功操作
    WARNING,     // 警告事件   警告事件，可能的问题
    /**
     * Only VIOLATION and ATTACK make the monitor count violations or trigger protection.
     */
    VIOLATION,   // 安全违规   安全违规事件
    ATTACK,      // 潜在攻击   潜在攻击事件
    PROTECTION   // 保护措施   保护措施执行事件
}
