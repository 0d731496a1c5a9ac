/*
 * Records security events off the calling thread. recordSecurityEvent launches an IO coroutine
 * that logs the event at a level set by its severity, counts VIOLATION events per key in
 * violationCounts and then decides whether to escalate. ATTACK events escalate at once. VIOLATION
 * events escalate only when their key's count in the current window exceeds
 * MAX_VIOLATIONS_PER_HOUR, and the count is updated before that check. Each violation is also
 * reported to the SecurityConfigManager.
 */
package com.milerix.android.utils

import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 安全事件监控器
 * 专门处理安全相关事件的记录、分析和响应
 */
class SecurityEventMonitor(
    private val context: Context,
    private val securityConfigManager: SecurityConfigManager
) {
    
    companion object {
        private const val TAG = "SecurityEventMonitor"
        /**
         * Since the check is strictly greater than, a key escalates on its 11th violation within
         * one window.
         */
        private const val MAX_VIOLATIONS_PER_HOUR = 10
        // 一小时对应的毫秒数
        private const val HOUR_IN_MS = 3600000L
    }
    
    // 统计指定时间范围内的违规次数
    private val violationCounts = ConcurrentHashMap<String, ViolationCounter>()
    
    /**
     * recordSecurityEvent returns before its work runs, and separate events run concurrently, so
     * they may be processed out of call order.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    
    /**
     * 记录安全事件
     */
    fun recordSecurityEvent(event: SecurityEvent) {
        coroutineScope.launch {
            try {
                logSecurityEvent(event)
                
                // 更新违规统计
                if (event.type == SecurityEventType.VIOLATION) {
                    recordViolation(event)
                }
                
                // 检查是否需要采取行动
                checkAndTakeAction(event)
                
            } catch (e: Exception) {
                // If logging, counting or the config manager throws, the error is logged and
                // dropped, and the remaining steps for that event are skipped.
                Log.e(TAG, "Failed to record security event", e)
            }
        }
    }
    
    /**
     * 创建安全事件
     */
    fun createSecurityEvent(
        type: SecurityEventType,
        category: String,
        severity: SecurityEventSeverity,
        message: String,
        details: Map<String, String> = emptyMap()
    ): SecurityEvent {
        // The timestamp is taken when the event is created, so the coroutine's delay in
        // recordSecurityEvent does not shift it.
        return SecurityEvent(
            type = type,
            category = category,
            severity = severity,
            message = message,
            details = details,
            timestamp = System.currentTimeMillis()
        )
    }
    
    private fun logSecurityEvent(event: SecurityEvent) {
        when (event.severity) {
            SecurityEventSeverity.LOW -> android.util.Log.i(TAG, event.toLogString())
            SecurityEventSeverity.MEDIUM -> android.util.Log.w(TAG, event.toLogString())
            SecurityEventSeverity.HIGH,
            SecurityEventSeverity.CRITICAL -> android.util.Log.e(TAG, event.toLogString()) // 整合到一个分支
        }
    }
    
    private fun recordHighRiskEvent(event: SecurityEvent) {
        Log.e(TAG, "HIGH RISK SECURITY EVENT: ${event.toLogString()}")
    }
    
    private suspend fun recordViolation(event: SecurityEvent) {
        // A missing violation_type gives a key such as "access_control_null", so all such events
        // in a category share one counter.
        val key = "${event.category}_${event.details["violation_type"]}"
        val counter = violationCounts.getOrPut(key) { ViolationCounter() }
        
        val now = System.currentTimeMillis()
        // The window starts when the counter is created or last reset. For example, with a counter
        // created at t0, a violation at t0+3600001 ms resets the count to 0 and then raises it to
        // 1.
        if (now - counter.lastResetTime > 3600000L) { // 1小时
            counter.count.set(0)
            counter.lastResetTime = now
        }
        
        counter.count.incrementAndGet()
        securityConfigManager.recordSecurityViolation()
    }
    
    private suspend fun checkAndTakeAction(event: SecurityEvent) {

        // INFO, WARNING and PROTECTION events take no action.
        when (event.type) {
            SecurityEventType.VIOLATION -> {
                // This reads the same key as recordViolation, so the count already includes this
                // event.
                val count = getViolationCount(event)
                if (count > MAX_VIOLATIONS_PER_HOUR) {
                    triggerSecurityProtection(event)
                }
            }
            SecurityEventType.ATTACK -> {
                // 立即触发安全保护
                triggerSecurityProtection(event)
            }
            else -> { }
        }
    }
    
    private fun getViolationCount(event: SecurityEvent): Int {
        val key = "${event.category}_${event.details["violation_type"]}"
        return violationCounts[key]?.count?.get() ?: 0
    }
    
    private suspend fun triggerSecurityProtection(event: SecurityEvent) {
        Log.w(TAG, "Triggering security protection for event: ${event.category}")
        
        // 记录高风险事件
        recordHighRiskEvent(event)
    }
    
    /**
     * There is one counter per key; count is atomic, while lastResetTime is a plain var.
     */
    data class ViolationCounter(
        val count: AtomicInteger = AtomicInteger(0),
        var lastResetTime: Long = System.currentTimeMillis()
    )
}
