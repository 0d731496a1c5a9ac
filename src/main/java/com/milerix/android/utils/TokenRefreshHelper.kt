/*
 * Performs token maintenance through the shared auth manager and API service, which are taken from
 * Dependencies when the object is first used. Each method wraps its suspend calls in runBlocking,
 * so it blocks the calling thread until they finish and returns a plain value.
 * refreshTokenManually exchanges the stored refresh token for new auth data and saves it.
 * checkTokenStatus reads three stored values into a TokenStatus, and clearAllTokens delegates to
 * logout.
 */
package com.milerix.android.utils

import com.milerix.android.di.Dependencies
import kotlinx.coroutines.runBlocking

/**
 * Token refresh helper
 */
object TokenRefreshHelper {
    private val authManager = Dependencies.authManager
    private val apiService = Dependencies.apiService
    
    /**
     * Force refresh the access token
     */
    fun refreshTokenManually(): Boolean = runBlocking {
        // Any exception from storage or the network is caught below and reported as false, so
        // callers see true only when new auth data was saved.
        try {
            val refreshToken = authManager.getRefreshToken()
            if (refreshToken.isNullOrBlank()) {
                println("TokenRefreshHelper: No refresh token")
                return@runBlocking false
            }
            
            println("TokenRefreshHelper: Start manual token refresh")
            
            // The refresh token is sent as a bearer header. Success needs both an HTTP success
            // code and success == true in the body, and a missing obj still yields false.
            val response = apiService.refreshToken("Bearer $refreshToken")
            if (response.isSuccessful && response.body()?.success == true) {
                val authData = response.body()!!.obj
                if (authData != null) {
                    authManager.saveAuthData(authData)
                    println("TokenRefreshHelper: Manual refresh succeeded")
                    true
                } else {
                    println("TokenRefreshHelper: No auth data in response")
                    false
                }
            } else {
                println("TokenRefreshHelper: Refresh request failed: ${response.code()}")
                false
            }
        } catch (e: Exception) {
            println("TokenRefreshHelper: Manual refresh exception: ${e.message}")
            e.printStackTrace()
            false
        }
    }
    
    /**
     * Check token status
     */
    fun checkTokenStatus(): TokenStatus = runBlocking {
        val authData = authManager.getRawToken()
        val refreshToken = authManager.getRefreshToken()
        val accessToken = authManager.getToken()
        
        // tokenExpired means raw auth data is stored but getToken returned nothing for it.
        TokenStatus(
            hasToken = !authData.isNullOrBlank(),
            hasRefreshToken = !refreshToken.isNullOrBlank(),
            isTokenValid = !accessToken.isNullOrBlank(),
            tokenExpired = !authData.isNullOrBlank() && accessToken.isNullOrBlank()
        )
    }
    
    /**
     * Clear all tokens
     */
    fun clearAllTokens() = runBlocking {
        authManager.logout()
        println("TokenRefreshHelper: Cleared all tokens")
    }
}
