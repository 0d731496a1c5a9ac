package com.milerix.android.utils

/**
 * 安全事件数据模型
 */
data class SecurityEvent(
    // +1 - 是事件类型, 安全事件的类型枚举。例如：SecurityEventType.ATTACK 表示潜在的攻击行为。
    val type: SecurityEventType,
    // +1 - 是事件类别, 安全事件的分类标识。例如："security_attack", "access_control", "config_violation" 等。
    val category: String,
    // +1 - 是严重程度, 安全事件的严重程度。例如：SecurityEventSeverity.HIGH 表示高危事件。
    val severity: SecurityEventSeverity,
    // +1 - 是事件描述信息, 人类可读的安全事件描述。例如："Potential security attack detected"。
    val message: String,
    // +1 - 是附加详细信息,包含与事件相关的键值对信息。例如：mapOf("attack_type" to "timing_attack", "user_ip" to "192.168.1.100")。
    val details: Map<String, String>,
    // +1 - 是事件发生时间, 例如：System.currentTimeMillis()(1701234567890)。
    val timestamp: Long
) {
    /**
     * 转换为日志字符串
     * 用于日志记录和输出的格式化方法。
     *
     * 输出示例：
     * [ATTACK][HIGH][security_attack] Potential security attack detected | Details: {attack_type=timing_attack, user_ip=192.168.1.100} | Time: 1701234567890
     */
    fun toLogString(): String {
        // Details print through Map.toString, e.g. {attack_type=timing_attack}, and an empty map
        // prints as {}. Time stays as raw epoch milliseconds and is not formatted.
        return "[$type][$severity][$category] $message | Details: $details | Time: $timestamp"
    }
}
