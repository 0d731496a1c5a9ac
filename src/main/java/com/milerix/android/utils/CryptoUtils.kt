/*
 * Computes hex-encoded HMAC-SHA256 of UTF-8 strings with javax.crypto. A self-check runs
 * hmacSha256 on a fixed key and message, compares the output with a stored hex string and logs
 * both.
 */
package com.milerix.android.utils

import android.util.Log
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

    private const val TAG = "CryptoUtils"

    private fun bytesToHex(bytes: ByteArray): String {
        val builder = StringBuilder()
        for (b in bytes) {
            builder.append(String.format("%02x", b))
        }
        return builder.toString()
    }

    fun hmacSha256(data: String, key: String): String {
        return try {
            // An empty key never reaches SecretKeySpec, which rejects empty key bytes; a fixed
            // marker string is returned instead of a digest.
            if (key.isEmpty()) {
                Log.w(TAG, "HMAC密钥为空，返回默认值")
                "empty_key_hash"
            } else {
                val mac = Mac.getInstance("HmacSHA256")
                val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256")
                mac.init(secretKeySpec)

                val hmacBytes = mac.doFinal(data.toByteArray(Charsets.UTF_8))
                // Each byte becomes two lowercase hex digits, giving 64 characters for the 32-byte
                // digest.
                val result = hmacBytes.joinToString("") { "%02x".format(it) }

                result
            }
        } catch (e: Exception) {
            Log.e(TAG, "HMAC-SHA256生成失败", e)
            // Failures are rethrown wrapped, so callers get a RuntimeException rather than a
            // fallback value.
            throw RuntimeException("Failed to generate HMAC-SHA256", e)
        }
    }


    fun testHmacImplementation(): Boolean {
        val testKey = "key"
        val testData = "hello"
        val expectedHmac = "9307b3b915efb5171ff14d8cb55fbcc798c6c0ef1456d66ded1a6aa723a58b7b"

        val generatedHmac = hmacSha256(testData, testKey)
        val isValid = generatedHmac == expectedHmac

        Log.d(TAG, "=== HMAC测试 ===")
        Log.d(TAG, "输入: '$testData' + '$testKey'")
        Log.d(TAG, "期望: $expectedHmac")
        Log.d(TAG, "生成: $generatedHmac")
        Log.d(TAG, "正确: $isValid")
        Log.d(TAG, "===============")

        return isValid
    }
}
