/*
 * Runs self-checks on the app's security components (device fingerprint and ID, integrity check,
 * timestamp window, HMAC signing, key exchange and the request-signing interceptor) and reports
 * each pass or fail only as Logcat lines. Both public entry points launch their work into one
 * shared IO coroutine scope and return at once. All tests use the same SecurityConfigManager and
 * DeviceInfoHelper created with the class. runSecurityTests runs the checks in a fixed sequence
 * inside one coroutine. generateSecurityReport reads the same sources but returns a SecurityReport
 * value instead of logging.
 */
package com.milerix.android.utils

import android.content.Context
import android.util.Log
import com.milerix.android.network.DynamicKeyManager
import com.milerix.android.network.RequestSignatureInterceptor
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 安全测试辅助工具
 * 用于验证安全组件的功能是否正常工作
 */
class SecurityTestHelper(private val context: Context) {
    
    companion object {
        private const val TAG = "SecurityTestHelper"
    }
    
    private val securityConfigManager = SecurityConfigManager(context)
    private val deviceInfoHelper = DeviceInfoHelper(context)
    /**
     * runSecurityTests and testNetworkRequestSigning both launch into this scope, so their work
     * runs on IO threads and the caller does not wait for results.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    
    /**
     * 测试设备指纹生成
     * 验证设备指纹是否稳定且有效
     */
    private fun testDeviceFingerprint() {
        Log.d(TAG, "测试设备指纹生成...")
        
        // Reading the fingerprint twice in a row checks that repeated calls return the same value;
        // any part that changes between calls would make this fail.
        val fingerprint1 = deviceInfoHelper.getDeviceFingerprint()
        val fingerprint2 = deviceInfoHelper.getDeviceFingerprint()
        
        Log.d(TAG, "设备指纹1: $fingerprint1")
        Log.d(TAG, "设备指纹2: $fingerprint2")
        
        // This consistency result and the length check below are logged independently, so one can
        // pass while the other fails.
        if (fingerprint1 == fingerprint2) {
            Log.i(TAG, "✓ 设备指纹生成一致性测试通过")
        } else {
            Log.e(TAG, "✗ 设备指纹生成一致性测试失败")
        }
        
        // 验证指纹长度（期望32）
        if (fingerprint1.length == 32) {
            Log.i(TAG, "✓ 设备指纹长度测试通过")
        } else {
            Log.e(TAG, "✗ 设备指纹长度测试失败，期望32，实际${fingerprint1.length}")
        }
    }
    
    /**
     * 测试设备ID生成
     * 验证设备ID是否稳定且持久
     */
    private suspend fun testDeviceIdGeneration() {
        Log.d(TAG, "测试设备ID生成...")
        
        val deviceId1 = securityConfigManager.getDeviceId()
        val deviceId2 = securityConfigManager.getDeviceId()
        
        // Only the first 8 characters of each ID are written to the log, not the whole value.
        Log.d(TAG, "设备ID1: ${deviceId1.take(8)}...")
        Log.d(TAG, "设备ID2: ${deviceId2.take(8)}...")
        
        if (deviceId1 == deviceId2) {
            Log.i(TAG, "✓ 设备ID持久性测试通过")
        } else {
            Log.e(TAG, "✗ 设备ID持久性测试失败")
        }
        
        // 验证ID长度（期望64）
        if (deviceId1.length == 64) {
            Log.i(TAG, "✓ 设备ID长度测试通过")
        } else {
            Log.e(TAG, "✗ 设备ID长度测试失败，期望64，实际${deviceId1.length}")
        }
    }
    
    /**
     * 测试密钥交换功能
     * 验证从网关端获取动态密钥
     */
    private suspend fun testKeyExchange() {
        Log.d(TAG, "测试密钥交换...")
        
        try {
            // 清除密钥缓存，强制重新交换密钥
            KeyCacheManager.checkKeyCacheStatus(context)
            Log.i(TAG, "清除密钥缓存，强制重新交换...")
            // Clearing the cache right before asking for the signing key means the result shows
            // whether a key can be obtained with nothing cached.
            KeyCacheManager.clearAllKeyCache(context)
            
            val dynamicKeyManager = DynamicKeyManager.getInstance(context)
            
            // 尝试获取签名密钥
            val signingKey = dynamicKeyManager.getSigningKey()
            
            if (signingKey != null) {
                // Only the key's length is logged, never its content.
                Log.i(TAG, "✓ 密钥交换成功，获得签名密钥（长度 ${signingKey.length}）")
            } else {
                Log.e(TAG, "✗ 密钥交换失败，无法获得签名密钥")
                Log.i(TAG, "提示：请检查网关端是否已实现密钥交换API")
            }
            
        } catch (e: Exception) {
            // Failures are caught here so that runSecurityTests still goes on to testKnownKey.
            Log.e(TAG, "密钥交换测试异常", e)
        }
    }
    
    /**
     * 测试已知密钥功能
     */
    private fun testKnownKey() {
        Log.d(TAG, "测试已知密钥...")
        
        try {
            // Caught locally for the same reason: an exception here is logged and does not reach
            // the outer handler.
            SignatureKeyTester.testWithKnownKey()
        } catch (e: Exception) {
            Log.e(TAG, "已知密钥测试异常", e)
        }
    }
    
    /**
     * 测试安全检查功能
     * 验证应用完整性检查
     */
    private fun testSecurityCheck() {
        Log.d(TAG, "测试安全检查...")
        
        val checkResult = securityConfigManager.checkAppIntegrity()
        
        Log.d(TAG, "安全检查结果: ${checkResult.isSecure}")
        Log.d(TAG, "违规项目: ${checkResult.violations}")
        
        // Pass or warn is decided by whether the violations list is empty; isSecure is only
        // logged.
        if (checkResult.violations.isEmpty()) {
            Log.i(TAG, "✓ 应用完整性检查通过")
        } else {
            Log.w(TAG, "⚠ 应用完整性检查发现问题: ${checkResult.violations}")
        }
    }
    
    /**
     * 测试签名生成算法
     * 使用固定的示例数据
     */
    private fun testSignatureGeneration() {
        Log.d(TAG, "测试签名生成...")
        
        // 使用固定密钥进行测试
        val testKey = "test_secret_key"
        // All inputs are fixed, so the same canonical string and key are signed on every run.
        val timestamp = "1234567890"
        val method = "GET"
        val path = "/api/test"
        
        // The string is method, path, an empty line, "{}", the timestamp and three fixed literals
        // joined by newlines, e.g.
        // "GET\n/api/test\n\n{}\n1234567890\nabc123\ndevice123\ncom.milerix.android".
        val signature1 = generateHmacSha256(
            "$method\n$path\n\n{}\n$timestamp\nabc123\ndevice123\ncom.milerix.android",
            testKey
        )
        
        val signature2 = generateHmacSha256(
            "$method\n$path\n\n{}\n$timestamp\nabc123\ndevice123\ncom.milerix.android",
            testKey
        )
        
        Log.d(TAG, "签名1: $signature1")
        Log.d(TAG, "签名2: $signature2")
        
        // HMAC-SHA256 gives 32 bytes, each shown as two hex digits, so a correct signature has 64
        // characters.
        if (signature1 == signature2) {
            Log.i(TAG, "✓ 签名生成一致性测试通过")
        } else {
            Log.e(TAG, "✗ 签名生成一致性测试失败")
        }
        
        // 验证签名长度（应该是64位十六进制字符串）
        if (signature1.length == 64) {
            Log.i(TAG, "✓ 签名长度测试通过")
        } else {
            Log.e(TAG, "✗ 签名长度测试失败，期望64，实际${signature1.length}")
        }
    }
    
    /**
     * 生成HMAC-SHA256签名
     */
    private fun generateHmacSha256(data: String, key: String): String {
        // The key string is used as its raw UTF-8 bytes.
        val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(secretKeySpec)
        val hash = mac.doFinal(data.toByteArray(Charsets.UTF_8))
        // "%02x" pads each byte to two lowercase hex digits and prints negative bytes unsigned,
        // e.g. 10 becomes "0a" and -1 becomes "ff".
        return hash.joinToString("") { "%02x".format(it) }
    }
    
    /**
     * 测试时间戳验证
     */
    private fun testTimestampValidation() {
        Log.d(TAG, "测试时间戳验证...")
        
        val currentTime = System.currentTimeMillis()
        val validTimestamp = currentTime - 30000 // 30秒前
        val invalidTimestamp = currentTime - 600000 // 10分钟前
        
        // The test passes only if the timestamp from 30 seconds ago is accepted and the one from
        // 10 minutes ago is rejected, so the accepted age must fall between those two values.
        val validResult = securityConfigManager.isValidTimestamp(validTimestamp)
        val invalidResult = securityConfigManager.isValidTimestamp(invalidTimestamp)
        
        Log.d(TAG, "有效时间戳验证: $validResult")
        Log.d(TAG, "无效时间戳验证: $invalidResult")
        
        if (validResult && !invalidResult) {
            Log.i(TAG, "✓ 时间戳验证测试通过")
        } else {
            Log.e(TAG, "✗ 时间戳验证测试失败")
        }
    }
    
    /**
     * 生成完整的安全报告
     * 包含所有安全相关的信息
     */
    suspend fun generateSecurityReport(): SecurityReport {
        // Live checks and stored values (install time, last check time, violation count) are
        // gathered into one snapshot.
        val deviceFingerprint = deviceInfoHelper.getDeviceFingerprint()
        val deviceId = securityConfigManager.getDeviceId()
        val integrityResult = securityConfigManager.checkAppIntegrity()
        val installTime = securityConfigManager.getInstallTime()
        val lastCheckTime = securityConfigManager.getLastSecurityCheckTime()
        val violationsCount = securityConfigManager.getSecurityViolationsCount()
        val securityInfo = deviceInfoHelper.getSecurityInfo()
        
        // The arguments are positional, so their order must match the SecurityReport constructor.
        // Each flag is true only if the map holds exactly "true"; a missing key or any other value
        // gives false.
        return SecurityReport(
            deviceFingerprint,
            deviceId.take(8) + "...",
            integrityResult.isSecure,
            integrityResult.violations,
            installTime,
            lastCheckTime,
            violationsCount,
            securityInfo["isRooted"] == "true",
            securityInfo["isDebuggable"] == "true",
            securityInfo["hasVirtualEnvironment"] == "true",
            System.currentTimeMillis()
        )
    }
    
    /**
     * 执行安全测试
     * 运行所有安全相关的测试用例
     */
    fun runSecurityTests() {
        // An exception from any step without its own try stops every step after it. Only key
        // exchange and the known-key test catch their own errors.
        coroutineScope.launch {
            try {
                Log.i(TAG, "开始执行安全测试...")

                testDeviceFingerprint()
                testSignatureGeneration()
                testDeviceIdGeneration()
                testSecurityCheck()
                testTimestampValidation()

                // 测试动态密钥功能
                testKeyExchange()
                testKnownKey()

                Log.i(TAG, "安全测试完成")

            } catch (e: Exception) {
                Log.e(TAG, "安全测试失败", e)
            }
        }
    }
    
    /**
     * 测试网络请求签名
     * 使用真实的API端点进行测试
     */
    fun testNetworkRequestSigning() {
        coroutineScope.launch {
            try {
                Log.d(TAG, "测试网络请求签名...")
                
                // A new client with the signing interceptor is built for each call, so the test
                // exercises the same interceptor class the app uses.
                val client = OkHttpClient.Builder().addInterceptor(RequestSignatureInterceptor(context)).build()
                val request = Request.Builder()
                    .url("https://httpbin.org/get")
                    .build()
                
                withContext(Dispatchers.IO) {
                    // execute() blocks until the response arrives, which is acceptable here
                    // because it runs on an IO thread.
                    val response = client.newCall(request).execute()
                    
                    Log.d(TAG, "测试请求响应码: ${response.code}")
                    
                    // 检查是否包含安全头
                    val sentRequest = response.request
                    val hasSignature = sentRequest.header("X-Signature") != null
                    val hasTimestamp = sentRequest.header("X-Timestamp") != null
                    val hasNonce = sentRequest.header("X-Nonce") != null
                    
                    if (hasSignature && hasTimestamp && hasNonce) {
                        Log.i(TAG, "✓ 网络请求签名测试通过")
                    } else {
                        Log.e(TAG, "✗ 网络请求签名测试失败")
                    }
                    
                    // Closing the response releases its connection once the headers have been
                    // checked.
                    response.close()
                }
                
            } catch (e: Exception) {
                // Network and interceptor errors are only logged, so the coroutine ends without
                // rethrowing them.
                Log.e(TAG, "网络请求签名测试失败", e)
            }
        }
    }
}
