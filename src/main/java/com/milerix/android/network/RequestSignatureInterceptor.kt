/*
 * Signs outgoing OkHttp requests: intercept sends every request except key-exchange calls to
 * makeRequestWithRetry, which gets a signing key from DynamicKeyManager and reads the method,
 * encoded path, encoded query and body. ApiSignatureGenerator turns these into a signature, which
 * is attached as X- headers together with a timestamp, a nonce, a request id and the device
 * fingerprint. A 401 or 403 on the first attempt leads to one more attempt, using either a key
 * taken from the error body's currentSigningKey field or a key fetched again after the cache is
 * cleared. If no key can be had or both attempts fail, a locally built 403 JSON response is
 * returned instead of an exception, and security events are recorded for both the success and the
 * failure path.
 */
package com.milerix.android.network

import android.content.Context
import android.util.Log
import com.milerix.android.utils.DeviceInfoHelper
import com.milerix.android.utils.SecurityConfigManager
import com.milerix.android.utils.SecurityEventMonitor
import com.milerix.android.utils.SecurityEventSeverity
import com.milerix.android.utils.SecurityEventType
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class RequestSignatureInterceptor(private val context: Context) : Interceptor {
    companion object {
        
        
        /**
         * Sent as the X-App-Id header and also passed as appId to the signature generator, so the
         * header and the signed value always match.
         */
        private const val APP_ID = "com.milerix.android"
        
        /**
         * The same name serves as the SecretKeySpec algorithm and as the Mac.getInstance lookup in
         * hmacSha256.
         */
        private const val SIGNATURE_ALGORITHM = "HmacSHA256"
        
        private const val REQUEST_VALIDITY_WINDOW = 300000L
    }
    
    private val deviceInfoHelper = DeviceInfoHelper(context)
    private val securityConfigManager = SecurityConfigManager(context)
    private val securityEventMonitor = SecurityEventMonitor(context, securityConfigManager)
    /**
     * Obtained through getInstance instead of being constructed here, so the key saves and cache
     * clears below go through that shared instance.
     */
    private val dynamicKeyManager = DynamicKeyManager.getInstance(context)
    private val secureRandom = SecureRandom()
    
    
    /**
     * Turns 16 random bytes into 32 lowercase hex characters; for example, byte -1 formats as "ff"
     * and byte 10 as "0a".
     */
    private fun generateNonce(): String {
        val nonceBytes = ByteArray(16)
        secureRandom.nextBytes(nonceBytes)
        return nonceBytes.joinToString("") { "%02x".format(it) }
    }
    
    
    private fun generateSignature(
        method: String,
        path: String,
        query: String,
        body: String,
        timestamp: String,
        nonce: String,
        deviceFingerprint: String,
        signingKey: String
    ): String {
        // signature_string = method + "\n" + path + "\n" + query + "\n" + body + "\n" + timestamp + "\n" + nonce + "\n" + device_fingerprint + "\n" + app_id
        val signatureString = buildString {
            // Uppercasing with Locale.ROOT turns "post" into "POST" the same way on every device,
            // with no locale-specific casing rules.
            append(method.uppercase(Locale.ROOT))
            append("\n")
            append(path)
            append("\n")
            // An empty query or body still adds its newline, so every later field keeps its
            // position in the signed string.
            append(query)
            append("\n")
            append(body)
            append("\n")
            append(timestamp)
            append("\n")
            append(nonce)
            append("\n")
            append(deviceFingerprint)
            append("\n")
            append(APP_ID)
        }
        
        
        return hmacSha256(signatureString, signingKey)
    }
    
    
    private fun hmacSha256(data: String, key: String): String {
        // The key string's bytes are used directly as the HMAC key, and the 32-byte HmacSHA256
        // result is hex-encoded into 64 characters.
        val signingKey = SecretKeySpec(key.toByteArray(), SIGNATURE_ALGORITHM)
        val mac = Mac.getInstance(SIGNATURE_ALGORITHM)
        mac.init(signingKey)
        val signature = mac.doFinal(data.toByteArray())
        return signature.joinToString("") { "%02x".format(it) }
    }
    
    private fun makeRequestWithRetry(
        chain: Interceptor.Chain,
        originalRequest: Request
    ): Response {
        // runBlocking holds the OkHttp calling thread until the suspending getSigningKey returns.
        // An exception is logged and treated as having no key, which sends the first loop pass
        // into the cache-clearing refetch branch.
        var signingKeyLocal: String? = try {
            kotlinx.coroutines.runBlocking {
                dynamicKeyManager.getSigningKey()
            }
        } catch (e: Exception) {
            Log.e("RequestSignatureInterceptor", "Failed to get signing key", e)
            null
        }
        
        // At most two attempts; the second one runs with a refreshed key.
        for (attempt in 1..2) {
            // With no key, the cache is cleared and the key is fetched once more. If the result is
            // still null, or the fetch throws, break ends the loop and control falls through to
            // the synthetic 403.
            if (signingKeyLocal == null) {
                Log.e("RequestSignatureInterceptor", "No signing key available on attempt $attempt, trying to initialize key exchange")
                
                try {
                    
                    dynamicKeyManager.clearKeyCache()
                    kotlinx.coroutines.runBlocking {
                        signingKeyLocal = dynamicKeyManager.getSigningKey()
                    }
                    
                    if (signingKeyLocal == null) {
                        Log.e("RequestSignatureInterceptor", "Failed to initialize signing key")
                        break
                    } else {
                        Log.d("RequestSignatureInterceptor", "Successfully initialized signing key, length: ${signingKeyLocal!!.length}")
                    }
                } catch (e: Exception) {
                    Log.e("RequestSignatureInterceptor", "Exception during key initialization", e)
                    break
                }
            }
            
            
            // The non-null assertion holds because the branch above either assigned a key or left
            // the loop.
            val signingKey: String = signingKeyLocal!!
            
            Log.d("RequestSignatureInterceptor", "Using signing key (length: ${signingKey.length})")
            
            
            // Epoch milliseconds as a decimal string. This exact string goes into the header, and
            // its Long value goes to the generator, so the two agree.
            val timestamp = System.currentTimeMillis().toString()
            val nonce = generateNonce()
            val requestId = UUID.randomUUID().toString()
            
            
            val deviceFingerprint = deviceInfoHelper.getDeviceFingerprint()
            
            
            val method = originalRequest.method
            val path = originalRequest.url.encodedPath
            val query = originalRequest.url.encodedQuery ?: ""
            
            
            // The body is written into an okio Buffer and decoded as UTF-8 to produce the signed
            // text. A request with no body signs "".
            val body = originalRequest.body?.let { requestBody ->
                val buffer = okio.Buffer()
                requestBody.writeTo(buffer)
                buffer.readUtf8()
            } ?: ""
            
            
            // A failure here moves to the next attempt with the same key. On attempt 2 it ends the
            // loop and leads to the synthetic 403.
            val signature = try {
                val sig = ApiSignatureGenerator().generateApiSignature(
                    method = method,
                    path = path,
                    query = query,
                    body = body,
                    timestamp = timestamp.toLong(),
                    nonce = nonce,
                    deviceFingerprint = deviceFingerprint,
                    appId = APP_ID,
                    signingKey = signingKey
                )
                Log.d("RequestSignatureInterceptor", "Signature generated successfully: ${sig.take(16)}...")
                sig
            } catch (e: Exception) {
                Log.e("RequestSignatureInterceptor", "Signature generation failed", e)
                continue
            }
            
            
            
            // addHeader appends to any headers the caller already set instead of replacing them.
            val newRequest = originalRequest.newBuilder()
                .addHeader("X-App-Id", APP_ID)
                .addHeader("X-Timestamp", timestamp)
                .addHeader("X-Nonce", nonce)
                .addHeader("X-Request-Id", requestId)
                .addHeader("X-Device-Fingerprint", deviceFingerprint)
                .addHeader("X-Signature", signature)
                .addHeader("X-Client-Version", "1.3")
                .build()
            
            
            Log.d("RequestSignatureInterceptor", "=== Sending HTTP headers ===")
            Log.d("RequestSignatureInterceptor", "X-App-Id: $APP_ID")
            Log.d("RequestSignatureInterceptor", "X-Timestamp: $timestamp")
            Log.d("RequestSignatureInterceptor", "X-Nonce: $nonce")
            Log.d("RequestSignatureInterceptor", "X-Request-Id: $requestId")
            Log.d("RequestSignatureInterceptor", "X-Device-Fingerprint: $deviceFingerprint")
            Log.d("RequestSignatureInterceptor", "X-Signature: $signature")
            Log.d("RequestSignatureInterceptor", "X-Client-Version: 1.3")
            Log.d("RequestSignatureInterceptor", "============================")
            
            
            // The event is recorded before the request is sent, so it reflects signing only,
            // whatever the server answers.
            securityEventMonitor.recordSecurityEvent(
                securityEventMonitor.createSecurityEvent(
                    type = SecurityEventType.INFO,
                    category = "REQUEST_SIGNATURE",
                    severity = SecurityEventSeverity.LOW,
                    message = "Request signed successfully",
                    details = mapOf(
                        "method" to method,
                        "path" to path,
                        "request_id" to requestId
                    )
                )
            )
            
            val response = chain.proceed(newRequest)
            
            
            // Only a 401 or 403 on the first attempt is retried. Any other code, and any code on
            // the second attempt, is returned as it is.
            if (response.code == 403 || response.code == 401) {
                if (attempt == 1) {
                    Log.d("RequestSignatureInterceptor", "Signature verification failed (401/403), trying to extract new key from error response")
                    
                    
                    try {
                        // string() reads the whole error body. If the JSON carries
                        // currentSigningKey, that key is saved through DynamicKeyManager and used
                        // directly by attempt 2, without a refetch.
                        val responseBody = response.body?.string()
                        if (responseBody != null) {
                            val jsonResponse = JSONObject(responseBody)
                            if (jsonResponse.has("currentSigningKey")) {
                                val newSigningKey = jsonResponse.getString("currentSigningKey")
                                Log.d("RequestSignatureInterceptor", "Received new signing key from gateway, length: ${newSigningKey.length}")
                                
                                
                                kotlinx.coroutines.runBlocking {
                                    dynamicKeyManager.saveSigningKey(newSigningKey)
                                }
                                
                                
                                signingKeyLocal = newSigningKey
                                continue
                            }
                        } else {
                            Log.d("RequestSignatureInterceptor", "Error response is empty, cannot parse new key")
                        }
                    } catch (e: Exception) {
                        Log.e("RequestSignatureInterceptor", "Failed to parse error response", e)
                    }
                    
                    
                    // This fallback runs when the body is empty, cannot be parsed, or lacks the
                    // field. Clearing the cache and nulling the key make attempt 2 go through the
                    // refetch branch at the top of the loop. If clearing throws, the original
                    // 401/403 response is returned.
                    try {
                        Log.d("RequestSignatureInterceptor", "Clearing signing key cache and retrying once")
                        dynamicKeyManager.clearKeyCache()
                        signingKeyLocal = null
                        continue
                    } catch (e: Exception) {
                        Log.e("RequestSignatureInterceptor", "Failed to clear signing key cache", e)
                    }
                }
            }
            return response
        }
        
        
        // Reached only through a break, when no key could be obtained, or after a signature
        // failure on the second attempt.
        Log.e("RequestSignatureInterceptor", "All attempts failed for path: ${originalRequest.url.encodedPath}, returning error response")
        
        
        securityEventMonitor.recordSecurityEvent(
            securityEventMonitor.createSecurityEvent(
                type = SecurityEventType.VIOLATION,
                category = "REQUEST_SIGNATURE_FAILED",
                severity = SecurityEventSeverity.HIGH,
                message = "Failed to sign request - missing security headers",
                details = mapOf(
                    "path" to originalRequest.url.encodedPath,
                    "method" to originalRequest.method,
                    "reason" to "No signing key available"
                )
            )
        )
        
        
        // Built locally around originalRequest without any network call, with status 403 and a
        // JSON body whose code is MISSING_SECURITY_HEADERS, so callers receive an ordinary
        // response instead of an exception.
        val errorResponse = Response.Builder()
            .request(originalRequest)
            .protocol(Protocol.HTTP_1_1)
            .code(403)
            .message("Missing security headers")
            .body("""{"success": false, "error": "Missing security headers. Unable to sign request.", "code": "MISSING_SECURITY_HEADERS"}""".toResponseBody("application/json".toMediaType()))
            .build()
        
        return errorResponse
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val path = originalRequest.url.encodedPath
        
        
        // A substring match: any path containing this segment, such as
        // "/api/auth/key-exchange/init", goes through unchanged, with no key lookup and no
        // signature headers.
        if (path.contains("/auth/key-exchange")) {
            Log.d("RequestSignatureInterceptor", "Skip key-exchange request: $path")
            return chain.proceed(originalRequest)
        }
        
        Log.d("RequestSignatureInterceptor", "Processing API request signature: $path")
        
        return makeRequestWithRetry(chain, originalRequest)
    }
}
