/*
 * Keeps security bookkeeping in a preferences DataStore: a random device ID created on first
 * request together with the install time, the last security check time and a violation counter.
 * Reads take one snapshot of the store, and writes go through edit transactions. The integrity
 * check turns string flags from DeviceInfoHelper into issue codes. Random hex strings serve as
 * device IDs and request nonces.
 */
package com.milerix.android.utils

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.security.SecureRandom
import kotlinx.coroutines.flow.first

/**
 * 安全配置管理器
 *
 * 负责：
 * - 设备唯一标识符生成和管理
 * - 安全检查时间与安全违规计数的记录
 * - 应用完整性检查
 */
class SecurityConfigManager(private val context: Context) {

    companion object {
        private val DEVICE_ID_KEY = stringPreferencesKey("device_id")
        private val INSTALL_TIME_KEY = longPreferencesKey("install_time")
        private val LAST_SECURITY_CHECK_KEY = longPreferencesKey("last_security_check")
        private val SECURITY_VIOLATIONS_COUNT_KEY = longPreferencesKey("security_violations_count")
    }

    private val secureRandom = SecureRandom()

    /**
     * 获取或生成设备唯一标识符
     */
    suspend fun getDeviceId(): String {
        val prefs = context.securityDataStore.data.first()
        // The first call with no stored ID generates one and also stamps the install time, so
        // later calls return the same ID.
        return prefs[DEVICE_ID_KEY] ?: generateAndSaveDeviceId()
    }

    /**
     * 获取应用安装时间
     */
    suspend fun getInstallTime(): Long {
        val prefs = context.securityDataStore.data.first()
        // Install time is written only alongside a new device ID, so before that this returns the
        // current time on every call.
        return prefs[INSTALL_TIME_KEY] ?: System.currentTimeMillis()
    }

    /**
     * 获取最后安全检查时间
     */
    suspend fun getLastSecurityCheckTime(): Long {
        val prefs = context.securityDataStore.data.first()
        // 0 means no check has been recorded yet.
        return prefs[LAST_SECURITY_CHECK_KEY] ?: 0L
    }

    /**
     * 获取安全违规计数
     */
    suspend fun getSecurityViolationsCount(): Long {
        val prefs = context.securityDataStore.data.first()
        return prefs[SECURITY_VIOLATIONS_COUNT_KEY] ?: 0L
    }

    /**
     * 生成并保存设备 ID
     */
    private suspend fun generateAndSaveDeviceId(): String {
        val deviceId = generateSecureDeviceId()
        // Both keys are written in one edit, so the ID and install time are saved together.
        context.securityDataStore.edit { preferences ->
            preferences[DEVICE_ID_KEY] = deviceId
            preferences[INSTALL_TIME_KEY] = System.currentTimeMillis()
        }
        return deviceId
    }

    /**
     * 生成安全的设备 ID
     */
    private fun generateSecureDeviceId(): String {
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        // 32 random bytes become 64 lowercase hex characters, two per byte; a byte of -1 formats
        // as "ff".
        return bytes.joinToString("") { byte -> "%02x".format(byte) }
    }

    /**
     * 记录安全违规
     */
    suspend fun recordSecurityViolation() {
        // The read and the increment happen inside one edit transaction, so concurrent calls do
        // not lose counts.
        context.securityDataStore.edit { preferences ->
            val currentCount = preferences[SECURITY_VIOLATIONS_COUNT_KEY] ?: 0L
            preferences[SECURITY_VIOLATIONS_COUNT_KEY] = currentCount + 1
        }
    }

    /**
     * 重置安全违规计数
     */
    suspend fun resetSecurityViolationsCount() {
        context.securityDataStore.edit { preferences ->
            preferences[SECURITY_VIOLATIONS_COUNT_KEY] = 0L
        }
    }

    /**
     * 记录安全检查时间
     */
    suspend fun recordSecurityCheck() {
        context.securityDataStore.edit { preferences ->
            preferences[LAST_SECURITY_CHECK_KEY] = System.currentTimeMillis()
        }
    }

    /**
     * 检查应用完整性
     */
    fun checkAppIntegrity(): SecurityCheckResult {
        val deviceInfoHelper = DeviceInfoHelper(context)
        val securityInfo = deviceInfoHelper.getSecurityInfo()

        // Issue codes are added in a fixed order; a missing flag, or any value other than "true",
        // adds nothing.
        val issues = mutableListOf<String>()

        // 检查设备是否被 Root
        if (securityInfo["isRooted"] == "true") {
            issues.add("DEVICE_ROOTED")
        }

        // 检查应用是否可调试
        if (securityInfo["isDebuggable"] == "true") {
            issues.add("APP_DEBUGGABLE")
        }

        // 检查是否运行在虚拟环境
        if (securityInfo["hasVirtualEnvironment"] == "true") {
            issues.add("VIRTUAL_ENVIRONMENT")
        }

        // The check passes only when no issue was found.
        return SecurityCheckResult(
            issues.isEmpty(),
            issues,
            System.currentTimeMillis()
        )
    }

    /**
     * 验证时间戳是否在有效范围内
     */
    fun isValidTimestamp(timestamp: Long, maxAgeMs: Long = 300000): Boolean {
        val now = System.currentTimeMillis()
        // The absolute difference accepts timestamps up to maxAgeMs in the past or the future;
        // with the 300000 ms default, now 1,000,000 and timestamp 1,250,000 give a difference of
        // 250,000, which passes.
        return (now - timestamp).let { kotlin.math.abs(it) <= maxAgeMs }
    }

    /**
     * 生成请求随机数
     */
    fun generateRequestNonce(): String {
        val bytes = ByteArray(16)
        secureRandom.nextBytes(bytes)
        // 16 bytes give a 32-character hex nonce.
        return bytes.joinToString("") { byte -> "%02x".format(byte) }
    }
}
