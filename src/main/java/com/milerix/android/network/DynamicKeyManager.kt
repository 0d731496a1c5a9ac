/*
 * Hands out a signing key from memory first, then from SharedPreferences, and only then from a
 * network exchange. Reads skip the mutex; a caller that finds no unexpired key takes exchangeMutex
 * and checks again, so callers arriving together cause one exchange. storeKey writes memory and
 * preferences together, and clearKeyCache empties both, so the next getSigningKey has to exchange
 * again.
 */
package com.milerix.android.network

import android.content.Context
import android.util.Log
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.DeviceInfoHelper
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 动态签名密钥管理器
 *
 * The key RequestSignatureInterceptor signs with comes from the backend's key exchange
 * (POST auth/key-exchange, unsigned), bound to this device's fingerprint. It is cached in memory
 * and in SharedPreferences until the expiry the backend gives; a key the gateway hands back in an
 * error response replaces it (saveSigningKey), and clearKeyCache forces a new exchange.
 */
class DynamicKeyManager private constructor(private val context: Context) {

    companion object {
        private const val TAG = "DynamicKeyManager"
        private const val PREF_NAME = "milerix_signing_key"
        private const val KEY_SIGNING_KEY = "signing_key"
        private const val KEY_EXPIRES_AT = "expires_at"
        private const val APP_ID = "com.milerix.android"

        // A key the gateway hands over without an expiry is kept this long.
        private const val DEFAULT_KEY_LIFETIME_MS = 3600000L

        @Volatile
        private var instance: DynamicKeyManager? = null

        /**
         * Double-checked locking on the volatile field; only the application context is stored in
         * the singleton.
         */
        fun getInstance(context: Context): DynamicKeyManager {
            return instance ?: synchronized(this) {
                instance ?: DynamicKeyManager(context.applicationContext).also { instance = it }
            }
        }
    }

    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val exchangeMutex = Mutex()
    private val secureRandom = SecureRandom()

    @Volatile
    private var cachedKey: String? = null

    @Volatile
    private var cachedExpiresAt: Long = 0L

    /**
     * 获取签名密钥：缓存有效时直接返回，否则与服务端交换新密钥。交换失败返回 null。
     */
    suspend fun getSigningKey(): String? {
        validCachedKey()?.let { return it }
        return exchangeMutex.withLock {
            // Another caller may have finished an exchange while this one waited.
            validCachedKey() ?: performKeyExchange()
        }
    }

    /**
     * 保存网关下发的新密钥
     */
    suspend fun saveSigningKey(signingKey: String) {
        // Example: a key saved at time t ms stays valid while now is below t + 3,600,000.
        storeKey(signingKey, System.currentTimeMillis() + DEFAULT_KEY_LIFETIME_MS)
    }

    /**
     * 清除密钥缓存（内存与本地存储），下次签名时重新交换
     */
    fun clearKeyCache() {
        cachedKey = null
        cachedExpiresAt = 0L
        // apply() updates the in-memory preferences at once, so a following validCachedKey finds
        // no key and an expiry of 0 even before the disk write finishes.
        preferences.edit().clear().apply()
        Log.d(TAG, "Signing key cache cleared")
    }

    private fun validCachedKey(): String? {
        val now = System.currentTimeMillis()
        // Preferences are read only when memory holds no key; an expired in-memory key is not
        // reloaded from disk, and the caller falls through to an exchange.
        if (cachedKey == null) {
            cachedKey = preferences.getString(KEY_SIGNING_KEY, null)
            cachedExpiresAt = preferences.getLong(KEY_EXPIRES_AT, 0L)
        }
        // Example: with expiry 5,000, now 4,999 returns the key and now 5,000 returns null, as
        // does a stored key with no expiry, which reads as 0.
        return cachedKey?.takeIf { now < cachedExpiresAt }
    }

    private fun storeKey(signingKey: String, expiresAt: Long) {
        cachedKey = signingKey
        cachedExpiresAt = expiresAt
        preferences.edit()
            .putString(KEY_SIGNING_KEY, signingKey)
            .putLong(KEY_EXPIRES_AT, expiresAt)
            .apply()
    }

    private suspend fun performKeyExchange(): String? = withContext(Dispatchers.IO) {
        try {
            // 16 random bytes become 32 lowercase hex characters, two per byte.
            val nonce = ByteArray(16).also { secureRandom.nextBytes(it) }.joinToString("") { "%02x".format(it) }
            val payload = JSONObject()
                .put("appId", APP_ID)
                .put("deviceFingerprint", DeviceInfoHelper(context).getDeviceFingerprint())
                .put("nonce", nonce)
                .put("timestamp", System.currentTimeMillis())
            val request = Request.Builder()
                .url(Dependencies.BASE_URL + "auth/key-exchange")
                .post(payload.toString().toRequestBody("application/json".toMediaType()))
                .build()
            // A new client with no interceptors sends this request, so no interceptor runs on the
            // exchange itself.
            val client = OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build()
            client.newCall(request).execute().use { response ->
                val body = response.body?.string()
                // A body that is not JSON throws here, and the catch below turns that into null.
                val obj = body?.let { JSONObject(it) }?.optJSONObject("obj")
                val signingKey = obj?.optString("signingKey").orEmpty()
                // A non-2xx status, a missing obj, or an empty or absent signingKey all return
                // null and leave the cache as it was.
                if (!response.isSuccessful || signingKey.isEmpty()) {
                    Log.e(TAG, "Key exchange failed: HTTP ${response.code}")
                    return@withContext null
                }
                // obj is non-null here because signingKey was non-empty. expiresAt is later
                // compared with currentTimeMillis, so it is treated as epoch milliseconds; if it
                // is absent the key lasts one hour.
                val expiresAt = obj!!.optLong("expiresAt", System.currentTimeMillis() + DEFAULT_KEY_LIFETIME_MS)
                storeKey(signingKey, expiresAt)
                Log.d(TAG, "Key exchange succeeded, key length: ${signingKey.length}")
                signingKey
            }
        } catch (e: Exception) {
            Log.e(TAG, "Key exchange error", e)
            null
        }
    }
}
