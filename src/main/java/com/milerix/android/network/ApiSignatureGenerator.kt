/*
 * Builds an HMAC-SHA256 request signature. The method, path, query, body, timestamp, nonce, device
 * fingerprint and app id are joined in a fixed order with newlines between them, and CryptoUtils
 * signs the result with the given key. Each input and the joined string go to the debug log, with
 * the key masked.
 */
package com.milerix.android.network

import com.milerix.android.utils.CryptoUtils

class ApiSignatureGenerator {
    
    companion object {
        private const val TAG = "ApiSignatureGenerator"
        private const val APP_ID = "com.milerix.android"
    }
    
    /**
     * 生成API签名
     */
    fun generateApiSignature(
        method: String,
        path: String,
        query: String,
        body: String?,
        timestamp: Long,
        nonce: String,
        deviceFingerprint: String,
        appId: String,
        signingKey: String
    ): String {
        // Upper-casing makes 'get' and 'GET' sign the same, and a null body becomes an empty
        // field, so null and "" give the same signature.
        val methodUpperCase = method.uppercase()
        val bodyString = body ?: ""
        
        // Changing the field order or the separators changes the digest for the same inputs.
        // Example: GET, /a, empty query, null body, timestamp 5, nonce n, fingerprint f and app id
        // x give GET\n/a\n\n\n5\nn\nf\nx.
        val signatureData = buildString {
            append(methodUpperCase)
            append("\n")
            append(path)
            append("\n")
            append(query)
            append("\n")
            append(bodyString)
            append("\n")
            append(timestamp)
            append("\n")
            append(nonce)
            append("\n")
            append(deviceFingerprint)
            append("\n")
            append(appId)
        }
        
        android.util.Log.d(TAG, "=== API签名生成（完整格式）===")
        android.util.Log.d(TAG, "Method: '$methodUpperCase'")
        android.util.Log.d(TAG, "Path: '$path'")
        android.util.Log.d(TAG, "Query: '$query'")
        android.util.Log.d(TAG, "Body: '$bodyString'")
        android.util.Log.d(TAG, "Timestamp: '$timestamp'")
        android.util.Log.d(TAG, "Nonce: '$nonce'")
        android.util.Log.d(TAG, "DeviceFingerprint: '$deviceFingerprint'")
        android.util.Log.d(TAG, "AppId: '$appId'")
        android.util.Log.d(TAG, "SigningKey: '***'")
        // Newlines are escaped so the whole joined string fits on one log line.
        android.util.Log.d(TAG, "SignatureData: '${signatureData.replace("\n", "\\n")}'")
        
        val signature = CryptoUtils.hmacSha256(signatureData, signingKey)
        android.util.Log.d(TAG, "Generated: $signature")
        android.util.Log.d(TAG, "==================")
        
        return signature
    }
}
