/*
 * Produces lowercase hex digests: an MD5 of any string, and an HMAC-SHA256 request signature over
 * method, path, body and timestamp, keyed by the class's fixed secretKey.
 */
package com.milerix.android.utils

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ApiSignatureHelper {
    private val secretKey = "your_secret_key_here"

    /**
     * 计算字符串的MD5哈希值
     */
    fun generateMd5(input: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray())
        // Each byte becomes two hex digits, so a 16-byte MD5 digest gives 32 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * 生成请求签名
     * @param method 请求方法 (GET/POST)
     * @param path   请求路径
     * @param body   请求体JSON字符串
     * @param timestamp 时间戳
     * @return 签名值
     */
    fun generateSignature(
        method: String,
        path: String,
        body: String,
        timestamp: String
    ): String {
        // The four parts are joined in this order with no separator, and a verifier must rebuild
        // the same string.
        return hmacSha256(method + path + body + timestamp, secretKey)
    }

    private fun hmacSha256(data: String, key: String): String {
        val secretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(secretKeySpec)
        val bytes = mac.doFinal(data.toByteArray())
        // The 32-byte HMAC-SHA256 output becomes a 64-character hex string.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
