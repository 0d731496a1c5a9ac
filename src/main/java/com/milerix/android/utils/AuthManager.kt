package com.milerix.android.utils

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.milerix.android.data.model.AuthData
import com.milerix.android.data.model.User
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate gives one DataStore instance per process for "auth_prefs".
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_prefs")

/**
 * AuthManager reads the store through this name.
 */
@JvmName("getAuthDataStore")
private fun Context.getDataStore(): DataStore<Preferences> = dataStore

/**
 * Authentication Manager - Handles user authentication state and token management
 * 
 * This class provides centralized management of JWT tokens, user information, and authentication state
 * using DataStore for persistent storage. Includes token caching and preloading mechanisms to optimize 
 * access in high-frequency scenarios.
 * 
 * Core Features:
 * - JWT token storage and retrieval
 * - User information persistence
 * - Authentication state monitoring via Flow
 * - Token preloading and caching for performance optimization
 * - Safe logout and token cleanup
 * 
 * Performance Optimizations:
 * - In-memory token caching to avoid repeated DataStore reads
 * - Token preloading to ensure synchronous access availability
 * 
 * @param context Android application context for DataStore access
 */
class AuthManager(private val context: Context) {
    private val gson = Gson()

    // DataStore preference keys
    private val tokenKey = stringPreferencesKey("auth_token")
    private val refreshTokenKey = stringPreferencesKey("refresh_token")
    private val userKey = stringPreferencesKey("user_data")
    
    companion object {
        private const val TAG = "AuthManager"
    }

    // ========== Token Caching Mechanism for Performance Optimization ==========
    // Cache internal tokens in memory to avoid repeated DataStore reads
    private var _cachedToken: String? = null
    private var _cachedRefreshToken: String? = null
    private var _isTokenLoaded = false
    private var _isTokenLoading = false

    /**
     * Authentication state flow - Emits authentication status
     */
    val isLoggedIn: Flow<Boolean> = context.getDataStore().data.map { prefs: Preferences ->
        prefs[tokenKey] != null
    }


    /**
     * Saves complete authentication data and immediately updates internal cache
     * 
     * This method will:
     * - Write tokens and user data to DataStore
     * - Immediately update internal cache
     * - Update global token state manager
     * - Set token state to ready
     * 
     * @param authData Complete authentication data containing tokens and user information
     */
    suspend fun saveAuthData(authData: AuthData) {
        SecureLogger.d(TAG, "saveAuthData - Start saving auth data")

        // Caches and the global state change only after the DataStore edit completes. If the edit
        // throws, neither is touched.
        context.getDataStore().edit { prefs ->
            prefs[tokenKey] = authData.token
            if (authData.refreshToken != null) {
                prefs[refreshTokenKey] = authData.refreshToken
            } else {
                // A null refresh token removes any previously stored refresh token from DataStore,
                // matching the cache below, which becomes null.
                prefs.remove(refreshTokenKey)
                SecureLogger.w(TAG, "refreshToken is null, not saved")
            }
            prefs[userKey] = gson.toJson(authData.user)
        }
        
        // Immediately update internal cache to ensure subsequent reads are instantly available
        _cachedToken = authData.token
        _cachedRefreshToken = authData.refreshToken
        _isTokenLoaded = true
        
        // Update global token manager to ensure data consistency
        GlobalTokenManager.updateTokenState(
            token = authData.token,
            refreshToken = authData.refreshToken,
            user = authData.user
        )
        
        SecureLogger.logTokenState(TAG, _cachedToken != null, _cachedRefreshToken != null)
    }

    /**
     * Save token and simple user information
     */
    suspend fun saveAuthData(token: String, user: User) {
        context.getDataStore().edit { prefs ->
            prefs[tokenKey] = token
            prefs[userKey] = gson.toJson(user)
        }
        val refreshToken = getRefreshToken()
        _cachedToken = token
        _cachedRefreshToken = refreshToken
        _isTokenLoaded = true
        GlobalTokenManager.updateTokenState(
            token = token,
            refreshToken = refreshToken,
            user = user
        )
    }

    /**
     * Create user object from token information
     */
    private suspend fun createUserFromToken(): User? {
        val token: String = getToken() ?: return null
        // getToken returns null for an expired token, so no user is ever built from an expired
        // token.
        return parseUserFromJWT(token)
    }

    /**
     * Get email address from JWT token
     */
    private fun parseEmailFromJWT(token: String): String? {
        return try {
            val parts = token.split(".")
            if (parts.size != 3) {
                SecureLogger.w(TAG, "Invalid JWT format")
                return null
            }
            val payload = parts[1]
            // Handle Base64 padding
            val padding = when (payload.length % 4) {
                2 -> "=="
                3 -> "="
                else -> ""
            }
            // JWT segments drop their '=' padding, so it is restored to a multiple of 4. Example:
            // a 22-character payload gives 22 % 4 = 2, so "==" is added for 24 characters. A
            // remainder of 1 is never valid Base64 and gets no padding, so decode throws and the
            // catch returns null.
            val normalizedPayload = payload + padding
            // URL_SAFE is used because JWT segments use '-' and '_' instead of '+' and '/'.
            val decodedBytes = Base64.decode(normalizedPayload, Base64.URL_SAFE)
            val jsonObject = JSONObject(String(decodedBytes, Charsets.UTF_8))
            val email = jsonObject.optString("email")
            // optString returns "" for a missing key, so an absent email also maps to null.
            if (email.isNullOrBlank()) null else email
        } catch (e: Exception) {
            SecureLogger.e(TAG, "JWT parsing failed", e)
            null
        }
    }

    /**
     * Parse JWT to extract user information from sub and email fields
     */
    private fun parseUserFromJWT(token: String): User? {
        return try {
            val parts = token.split(".")
            if (parts.size != 3) {
                SecureLogger.w(TAG, "Invalid JWT format")
                return null
            }
            val payload = parts[1]
            // Handle Base64 padding
            val padding = when (payload.length % 4) {
                2 -> "=="
                3 -> "="
                else -> ""
            }
            // Same padding rule as in parseEmailFromJWT.
            val normalizedPayload = payload + padding
            val decodedBytes = Base64.decode(normalizedPayload, Base64.URL_SAFE)
            val jsonObject = JSONObject(String(decodedBytes, Charsets.UTF_8))
            
            // Extract user information from token parameters
            val sub = jsonObject.optString("sub")
            val email = jsonObject.optString("email")
            
            // Return null if required fields are missing
            if (sub.isNullOrBlank() || email.isNullOrBlank()) {
                SecureLogger.w(TAG, "Required user information missing in token")
                return null
            }
            
            User(
                sub,
                email,
                email.substringBefore("@"), // Extract username from email
                
                // Other fields set to safe defaults
                null,
                true,
                "active",
                "",
                null,
                null
            )
        } catch (e: Exception) {
            SecureLogger.e(TAG, "JWT parsing failed", e)
            null
        }
    }

    /**
     * Wait for token loading to complete
     */
    suspend fun waitForTokenLoad(timeoutMs: Long = 5000L): Boolean {
        val startTime = System.currentTimeMillis()
        // Polls every 50 ms. It stops once loaded, once no load is in progress, or after
        // timeoutMs, so the default allows about 100 polls.
        while (!_isTokenLoaded && _isTokenLoading && 
               (System.currentTimeMillis() - startTime) < timeoutMs) {
            delay(50)
        }
        // Returns false on timeout, on a failed preload, or when no load was ever started.
        return _isTokenLoaded
    }


    /**
     * Get current user information
     */
    suspend fun getCurrentUser(): User? {
        val currentUserData = context.getDataStore().data.first()[userKey]
        val currentUser = currentUserData?.let { 
            gson.fromJson(it, User::class.java) 
        }
        
        // Check user info completeness: id and email are required fields
        val userInfoComplete = currentUser?.let { user ->
            !user.email.isNullOrBlank() && !user.id.isNullOrBlank()
        } ?: false
        
        // This path requires both id and email, while getUser requires only email.
        return if (userInfoComplete && currentUser != null) {
            SecureLogger.d(TAG, "getCurrentUser - returning complete user data")
            currentUser
        } else {
            SecureLogger.d(TAG, "User data incomplete, rebuilding from token")
            
            // User info is incomplete, need to rebuild from token
            val rebuiltUser = createUserFromToken()
            
            // A rebuilt user is written back, so the next call takes the fast path.
            if (rebuiltUser != null) {
                // Successfully rebuilt user info, save it
                saveUser(rebuiltUser)
                SecureLogger.d(TAG, "Rebuilt user info from token")
                rebuiltUser
            } else {
                // Token invalid or cannot extract valid info
                SecureLogger.w(TAG, "Unable to rebuild user info from token")
                // With no usable token (absent, expired or malformed), the stored user is removed
                // and null is returned.
                context.getDataStore().edit { prefs ->
                    prefs.remove(userKey)
                }
                null
            }
        }
    }

    /**
     * Directly get email from token (without relying on user info)
     */
    suspend fun getEmailFromToken(): String? {
        val token = getToken() ?: return null
        return parseEmailFromJWT(token)
    }

    /**
     * Gets raw token from DataStore
     * 
     * @return Unprocessed token string, or null if not found
     */
    suspend fun getRawToken(): String? {
        return context.getDataStore().data.first()[tokenKey]
    }

    /**
     * Get Refresh Token from cache or storage
     * 
     * @return Refresh token string or null if not available
     */
    suspend fun getRefreshToken(): String? {
        if (_isTokenLoaded) {
            SecureLogger.d(TAG, "getRefreshToken() - Using cached refreshToken")
            return _cachedRefreshToken
        }
        
        // Waits up to the default 5000 ms, then returns the cached value, which may be null after
        // a timeout or failure, without reading DataStore.
        if (_isTokenLoading) {
            waitForTokenLoad()
            return _cachedRefreshToken
        }
        
        // Reached only when nothing is loaded or loading. Reads DataStore without filling the
        // cache.
        return context.getDataStore().data.first()[refreshTokenKey]
    }

    /**
     * Get token (optimized version - prioritize global cache then local cache)
     * 
     * Retrieves valid JWT token with performance optimization through multiple cache layers:
     * 1. Global token manager cache (fastest)
     * 2. Local AuthManager cache (fast)  
     * 3. DataStore persistent storage (slower)
     * 
     * This method performs automatic token expiry validation and will return null
     * for expired tokens to ensure security.
     * 
     * @return Valid JWT token string or null if no token exists or is expired
     */
    suspend fun getToken(): String? {
        // Tier 1: Check global token manager (fastest access)
        if (GlobalTokenManager.isLoggedIn()) {
            val globalToken = GlobalTokenManager.getCachedToken()
            SecureLogger.d(TAG, "getToken() - Using global cached token")
            // An expired global token returns null here without consulting the local cache or
            // DataStore.
            if (globalToken != null && isTokenExpired(globalToken)) {
                SecureLogger.d(TAG, "getToken() - Global cached token expired")
                return null
            }
            return globalToken
        }
        
        // If global state is not ready, wait briefly for it
        if (GlobalTokenManager.tokenState.value == GlobalTokenManager.TokenState.UNINITIALIZED || 
            GlobalTokenManager.tokenState.value == GlobalTokenManager.TokenState.LOADING) {
            SecureLogger.d(TAG, "getToken() - Waiting for global token state")
            // This waits up to 3000 ms. If global state becomes ready, only the global cache is
            // consulted. On timeout, lookup falls through to the local cache.
            if (GlobalTokenManager.waitForTokenReady(3000)) { // Wait 3 seconds
                val waitedToken = GlobalTokenManager.getCachedToken()
                return if (waitedToken != null && !isTokenExpired(waitedToken)) waitedToken else null
            }
        }
        
        // Tier 2: Check local AuthManager cache (fast access)
        if (_isTokenLoaded) {
            // A null cached token means no token was stored when the preload ran.
            SecureLogger.d(TAG, "getToken() - Using local cached token")
            return if (_cachedToken != null && !isTokenExpired(_cachedToken!!)) _cachedToken else null
        }
        
        // Tier 3: Read from DataStore as last resort (slower but authoritative)
        SecureLogger.d(TAG, "getToken() - Reading from DataStore")
        // This read does not fill the local cache.
        val token = context.getDataStore().data.first()[tokenKey]
        
        // Check token validity
        return if (token != null && !isTokenExpired(token)) token else null
    }

    /**
     * Get user information
     */
    suspend fun getUser(): User? {
        val userData: String = context.getDataStore().data.first()[userKey] ?: return null
        // If Gson fails to parse, this returns null and leaves the stored string in place.
        return try {
            val user = gson.fromJson(userData, User::class.java)
            // email字段为必填，返回null如果email为空
            if (user.email.isNullOrBlank()) {
                SecureLogger.w(TAG, "User email is empty")
                return null
            }
            user
        } catch (e: Exception) {
            SecureLogger.e(TAG, "Failed to parse user data", e)
            null
        }
    }

    /**
     * Check if token is expired (simplified implementation)
     */
    fun isTokenExpired(token: String): Boolean {
        return try {
            val tokenParts = token.split(".")
            if (tokenParts.size == 3) {
                val payload = tokenParts[1]
                // Handle Base64 padding
                val padding = when (payload.length % 4) {
                    2 -> "=="
                    3 -> "="
                    else -> ""
                }
                val normalizedPayload = payload + padding
                val decodedBytes = Base64.decode(normalizedPayload, Base64.URL_SAFE)
                val jsonObject = JSONObject(String(decodedBytes, Charsets.UTF_8))
                val exp = jsonObject.optLong("exp", 0)
                // exp is in seconds since the epoch, hence the millisecond clock divided by 1000.
                // A missing or zero exp counts as never expiring. With exp 1700 and now 1700, the
                // token is already expired because of >=.
                if (exp != 0L) {
                    val currentTime = System.currentTimeMillis() / 1000
                    currentTime >= exp
                } else {
                    false
                }
            } else {
                // Anything other than three dot-separated parts counts as expired.
                true
            }
        } catch (e: Exception) {
            SecureLogger.e(TAG, "Token expiry check failed", e)
            // Any decode or JSON error also counts as expired, so callers treat the token as
            // unusable.
            true
        }
    }

    /**
     * Check if token is ready (loading completed)
     */
    fun isTokenReady(): Boolean {
        // True only after a load has completed and no new load is running.
        return _isTokenLoaded && !_isTokenLoading
    }

    /**
     * Check if user email is valid
     */
    suspend fun isUserEmailValid(): Boolean {
        val user = getUser()
        return user != null && !user.email.isNullOrBlank()
    }

    /**
     * Clear all authentication data (logout)
     */
    suspend fun logout() {
        SecureLogger.d(TAG, "Start logout operation")

        // Storage is cleared before the caches, so a concurrent cache miss cannot reload the old
        // token from DataStore.
        context.getDataStore().edit { prefs ->
            prefs.remove(tokenKey)
            prefs.remove(refreshTokenKey)
            prefs.remove(userKey)
        }
        
        // Clear local cache
        _cachedToken = null
        _cachedRefreshToken = null
        _isTokenLoaded = false
        _isTokenLoading = false
        
        // Clear global state
        GlobalTokenManager.clearTokenState()
        
        SecureLogger.d(TAG, "Logout completed")
    }

    /**
     * Token preloading to improve performance
     */
    suspend fun preloadTokens() {
        // Prevents a second concurrent preload from starting while one is running or after one has
        // finished.
        if (_isTokenLoaded || _isTokenLoading) {
            SecureLogger.d(TAG, "Token already loaded or loading, skip preload")
            return
        }
        
        _isTokenLoading = true
        SecureLogger.d(TAG, "Start preloading tokens")
        
        try {
            val prefs = context.getDataStore().data.first()
            _cachedToken = prefs[tokenKey]
            _cachedRefreshToken = prefs[refreshTokenKey]
            // Set only on success. A failed read leaves it false, so getToken falls back to
            // DataStore.
            _isTokenLoaded = true
            
            SecureLogger.logTokenState(TAG, _cachedToken != null, _cachedRefreshToken != null)
        } catch (e: Exception) {
            SecureLogger.e(TAG, "Token preloading failed", e)
        } finally {
            // Cleared even on failure, so waitForTokenLoad stops polling instead of running to its
            // timeout.
            _isTokenLoading = false
        }
    }

    /**
     * Reset cache state (for logout or data refresh)
     */
    suspend fun resetCache() {
        SecureLogger.d(TAG, "Reset cache state")
        _cachedToken = null
        _cachedRefreshToken = null
        // Both flags are cleared first. Otherwise the guard in preloadTokens would return early
        // and skip the reload.
        _isTokenLoaded = false
        _isTokenLoading = false
        
        // Re-preload after resetting
        preloadTokens()
    }

    /**
     * Save user information
     */
    suspend fun saveUser(user: User) {
        context.getDataStore().edit { prefs ->
            prefs[userKey] = gson.toJson(user)
        }
    }

    /**
     * Update JWT token
     */
    suspend fun updateToken(newToken: String) {
        context.getDataStore().edit { prefs ->
            prefs[tokenKey] = newToken
        }
        _cachedToken = newToken
        getUser()?.let { user ->
            GlobalTokenManager.updateTokenState(
                token = newToken,
                refreshToken = getRefreshToken(),
                user = user
            )
        }
    }
}
