/*
 * Starts one background job at start-up that touches the device ID, runs the app integrity check,
 * stamps the check time and, if the result is not secure, records a medium-severity APP_INTEGRITY
 * warning. initialize returns at once, and any exception inside the job is only logged.
 */
package com.milerix.android.utils

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 安全初始化：应用启动时确保设备 ID 已生成，执行一次完整性检查并记录检查时间；发现的问题记为安全事件
 * （与 SecurityEventMonitor 一样只记录，不拦截）。
 */
class SecurityInitializer(private val context: Context) {

    companion object {
        private const val TAG = "SecurityInitializer"
    }

    /**
     * Both helpers are built with the initializer, and the event monitor shares the same
     * SecurityConfigManager.
     */
    private val securityConfigManager = SecurityConfigManager(context)
    private val securityEventMonitor = SecurityEventMonitor(context, securityConfigManager)

    fun initialize() {
        // Runs on IO so application start-up does not wait for DataStore or the checks.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Called before the integrity check so the device ID exists by then; its return
                // value is not used.
                securityConfigManager.getDeviceId()
                val result = securityConfigManager.checkAppIntegrity()
                // The check time is recorded whether or not issues were found.
                securityConfigManager.recordSecurityCheck()
                if (!result.isSecure) {
                    // Violations are joined with commas; an insecure result with an empty
                    // violations list records an empty string.
                    securityEventMonitor.recordSecurityEvent(
                        securityEventMonitor.createSecurityEvent(
                            type = SecurityEventType.WARNING,
                            category = "APP_INTEGRITY",
                            severity = SecurityEventSeverity.MEDIUM,
                            message = "App integrity check found issues",
                            details = mapOf("violations" to result.violations.joinToString(","))
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "Security initialization failed", e)
            }
        }
    }
}
