package com.milerix.android.utils

import android.content.Context
import android.util.Base64
import com.milerix.android.data.api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class TokenStartupManager(
  private val context: Context,
  private val authManager: AuthManager,
  private val apiService: ApiService
) {

  /**
   * App startup token check
   * All work is run on Dispatchers.IO
   */
  fun checkTokenOnStartup() {
    // A new scope is made on every call and never kept or cancelled, so the check runs on after
    // the caller returns; every error is caught inside, so nothing escapes the coroutine.
    CoroutineScope(Dispatchers.IO).launch {
      try {
        println("TokenStartupManager: Start checking token status at app startup")
        
        // Check if token exists
        val rawToken = authManager.getRawToken()
        if (rawToken == null) {
          println("TokenStartupManager: No token, skip checking")
          return@launch
        }
        
        // Check token expiration status
        val isExpired = authManager.isTokenExpired(rawToken)
        // This runs even when the token is already expired. Any parse failure in it returns true,
        // so a malformed token always leads to a refresh attempt.
        val isWillExpireSoon = isTokenWillExpireSoon(rawToken)
        
        println("TokenStartupManager: Token status - expired: $isExpired, willExpireSoon: $isWillExpireSoon")
        
        if (isExpired || isWillExpireSoon) {
          println("TokenStartupManager: Token needs refresh, refreshing proactively")
          refreshTokenProactively()
        } else {
          println("TokenStartupManager: Token is healthy, no refresh needed")
        }
        
      } catch (e: Exception) {
        println("TokenStartupManager: Error checking token status: ${e.message}")
        e.printStackTrace()
      }
    }
  }

  /**
   * Check whether the token will expire soon
   * Within 1 hour, treat it as 'will expire soon'
   */
  private fun isTokenWillExpireSoon(token: String): Boolean {
    return try {
      val parts = token.split(".")
      if (parts.size != 3) {
        println("TokenStartupManager: Invalid JWT format")
        return true // Treat as needing refresh on invalid format
      }
      
      val payloadPart = parts[1]
      // Handle Base64 padding
      val paddedPayload = when (payloadPart.length % 4) {
        2 -> payloadPart + "=="
        3 -> payloadPart + "="
        else -> payloadPart
      }
      
      val decodedBytes = Base64.decode(paddedPayload, Base64.URL_SAFE)
      val decodedString = String(decodedBytes, Charsets.UTF_8)
      val json = JSONObject(decodedString)
      
      val exp = json.optLong("exp", 0)
      // optLong gives the default 0 when exp is absent, so a missing exp and a literal 0 are both
      // treated as "not expiring soon".
      if (exp == 0L) {
        return false // No exp field, treat as not expired
      }
      
      // JWT exp is in epoch seconds, so the clock is converted from milliseconds. With exp 1000 s
      // ahead, 1000 < 3600 gives true. A past exp gives a negative value, which is also true.
      val currentTime = System.currentTimeMillis() / 1000
      val timeUntilExpiry = exp - currentTime
      
      // Within 1 hour is treated as 'will expire soon'
      val willExpireSoon = timeUntilExpiry < 3600
      
      println("TokenStartupManager: Token remaining seconds: $timeUntilExpiry, willExpireSoon: $willExpireSoon")
      willExpireSoon
      
    } catch (e: Exception) {
      println("TokenStartupManager: Failed to check token expiration time: ${e.message}")
      true // Treat as needing refresh when time cannot be determined
    }
  }

  /**
   * Refresh the token proactively
   * Called from the startup check, which runs on Dispatchers.IO
   */
  private suspend fun refreshTokenProactively() {
    try {
      // Precondition: a refresh token is required to refresh
      val refreshToken = authManager.getRefreshToken()
      // Without a refresh token no request is made, and the stale access token is left stored.
      if (refreshToken.isNullOrBlank()) {
        println("TokenStartupManager: No refresh token; cannot refresh proactively")
        return
      }
      println("TokenStartupManager: Start proactive token refresh")
      
      // Call API to refresh token
      val authHeader = "Bearer $refreshToken"
      val response = apiService.refreshToken(authHeader)
      
      if (response.isSuccessful) {
        val body = response.body()
        // New tokens are saved only when all three checks hold. Otherwise the stored tokens are
        // left as they were.
        if (body != null && body.success && body.obj != null) {
          // Refresh succeeded, save new tokens
          authManager.saveAuthData(body.obj!!)
          println("TokenStartupManager: Proactive token refresh succeeded")
        } else {
          println("TokenStartupManager: Proactive refresh failed, response success=false")
        }
      } else {
        println("TokenStartupManager: Proactive refresh failed, status code: ${response.code()}")
        
        // Check if refresh token has expired (401/403)
        if (response.code() == 401 || response.code() == 403) {
          // Refresh token may have expired, use smart check logic
          val needsRelogin = GlobalTokenManager.needReloginSmart()
          println("TokenStartupManager: Refresh token may be expired, smart check result: $needsRelogin")
          
          if (needsRelogin) {
            authManager.logout()
          }
        }
      }
      
    } catch (e: Exception) {
      println("TokenStartupManager: Exception during proactive token refresh: ${e.message}")
      e.printStackTrace()
    }
  }
}
