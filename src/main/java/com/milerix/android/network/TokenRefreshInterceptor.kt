package com.milerix.android.network

import com.milerix.android.data.api.ApiService
import com.milerix.android.utils.AuthManager
import com.milerix.android.utils.GlobalTokenManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Interceptor responsible for token refresh logic:
 * it handles the actual token refresh using a refresh token.
 */
class TokenRefreshInterceptor(
    private val authManager: AuthManager,
    private val apiServiceProvider: () -> ApiService
) : Interceptor {

    /**
     * Held in the companion, so the mutex and flag are shared by every instance of this
     * interceptor, and refreshes are serialized across all OkHttp clients that use it.
     */
    companion object {
        // Maintain refresh lock to avoid concurrent refresh attempts
        private var isRefreshing = false
        private val refreshMutex = Mutex()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url.toString()

        // Whether this request requires authentication
        if (!needsAuth(originalRequest)) {
            return chain.proceed(originalRequest)
        }

        // Execute the request, refreshing the token when needed
        return executeRequestWithTokenRefresh(chain, originalRequest)
    }

    /**
     * Execute the request and handle token refresh logic
     */
    private fun executeRequestWithTokenRefresh(chain: Interceptor.Chain, originalRequest: Request): Response {
        val originalUrl = originalRequest.url.toString()

        // 1. Check token existence and validity in local storage
        val currentToken = runBlocking { authManager.getToken() }
        println("TokenRefreshInterceptor: Current token exists: ${currentToken != null}")

        // Whether a refresh is needed
        val shouldRefresh = if (currentToken != null) {
            val isExpired = authManager.isTokenExpired(currentToken)
            println("TokenRefreshInterceptor: Token expiration check result: $isExpired")
            isExpired
        } else {
            println("TokenRefreshInterceptor: No token available, need to refresh")
            true // if no token, need to refresh
        }

        // Use current valid token or update the request
        val maybeUpdatedRequest = if (!shouldRefresh && currentToken != null) {
            // Token exists and not expired, use it
            println("TokenRefreshInterceptor: Using current valid token")
            // header() replaces any existing Authorization value rather than adding a second one.
            originalRequest.newBuilder()
                .header("Authorization", "Bearer $currentToken")
                .build()
        } else {
            // Token missing or expired, need refresh
            println("TokenRefreshInterceptor: Token expired or missing, start refreshing")
            // runBlocking holds the OkHttp calling thread while it waits for the shared mutex and
            // the refresh network call.
            val refreshSuccess = runBlocking { refreshTokenIfNeeded() }

            if (refreshSuccess) {
                // Get the newly refreshed token
                val newToken = runBlocking { authManager.getToken() }
                if (newToken != null) {
                    println("TokenRefreshInterceptor: Refresh successful, using new token")
                    originalRequest.newBuilder()
                        .header("Authorization", "Bearer $newToken")
                        .build()
                } else {
                    // No token after refresh
                    println("TokenRefreshInterceptor: No token even after refresh")
                    return createUnauthorizedResponse(originalRequest, "No token after refresh")
                }
            } else {
                // Refresh failed
                println("TokenRefreshInterceptor: Token refresh failed")
                // When refreshing fails before the first attempt, the request is never sent and
                // the caller gets a locally built 401.
                return createUnauthorizedResponse(originalRequest, "Token refresh failed")
            }
        }

        // Perform the request with possibly updated Authorization header
        val response = chain.proceed(maybeUpdatedRequest)

        // If the response is 401, the token might have been revoked server-side even if locally valid
        if (response.code == 401) {
            // The 401 response is never returned, so it is closed to release its body and
            // connection before the same chain is used again for the retry.
            response.close()

            // Try to refresh token and retry once
            val refreshed = runBlocking { refreshTokenIfNeeded() }

            if (refreshed) {
                // Get the newly refreshed token
                val newToken = runBlocking { authManager.getToken() }
                if (newToken != null) {
                    // Built from the original request, so the header that failed is replaced with
                    // the refreshed token.
                    val newRequest = originalRequest.newBuilder()
                        .header("Authorization", "Bearer $newToken")
                        .build()
                    // Only one retry is made; its response is returned as-is, even if it is
                    // another 401.
                    return chain.proceed(newRequest)
                } else {
                    // No token after refresh
                    // Check refresh token validity; if expired, clear data; if valid but no new access token, could be server error
                    val currentRefreshToken = runBlocking { authManager.getRefreshToken() }
                    // Here a missing refresh token counts as expired and leads to logout, unless a
                    // language change is in progress.
                    val isRefreshTokenExpired = currentRefreshToken == null ||
                            runBlocking { authManager.isTokenExpired(currentRefreshToken) }
                    val isInLanguageChange = GlobalTokenManager.isInLanguageChangeProcess()

                    // Logout happens only when the refresh token is missing or expired and no
                    // language change is in progress.
                    if (isRefreshTokenExpired && !isInLanguageChange) {
                        // Refresh token is missing or expired; clear data
                        println("TokenRefreshInterceptor: No token after refresh and refresh token is invalid while not in language change, clearing data")
                        runBlocking { authManager.logout() }
                    } else if (isInLanguageChange) {
                        println("TokenRefreshInterceptor: In language change process, do not clear token data")
                    } else {
                        println("TokenRefreshInterceptor: No token after refresh but refresh token still valid, possibly server issue")
                    }
                    return createUnauthorizedResponse(originalRequest, "No token after refresh")
                }
            } else {
                // Refresh failed; check whether refresh token is expired
                val refreshToken = runBlocking { authManager.getRefreshToken() }
                // As in the refresh path, a null refresh token counts as not expired, unlike the
                // null-means-expired rule in the branch above.
                val isRefreshTokenExpired = refreshToken != null &&
                        runBlocking { authManager.isTokenExpired(refreshToken) }
                val isInLanguageChange = GlobalTokenManager.isInLanguageChangeProcess()

                if (isRefreshTokenExpired && !isInLanguageChange) {
                    // Refresh token has expired, not in language change, clear data
                    println("TokenRefreshInterceptor: Refresh failed and refresh token is expired while not in language change, clearing data")
                    runBlocking { authManager.logout() }
                } else if (isInLanguageChange) {
                    println("TokenRefreshInterceptor: In language change process, do not clear token data")
                } else {
                    // Refresh token still valid; do not clear data
                    println("TokenRefreshInterceptor: Refresh failed but refresh token may still be valid, not clearing data")
                }
                return createUnauthorizedResponse(originalRequest, "Token refresh failed after 401")
            }
        }

        return response
    }

    /**
     * Create a 401 unauthorized response
     */
    private fun createUnauthorizedResponse(originalRequest: Request, errorMessage: String): Response {
        // This response never reaches the network; it has no content type, and only the JSON error
        // text tells it apart from a server 401. errorMessage is inserted without escaping, so it
        // must not contain quotes.
        return Response.Builder()
            .request(originalRequest)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .body("""{"error":"$errorMessage"}""".toResponseBody(null))
            .build()
    }

    /**
     * Determine whether this request requires authentication
     */
    private fun needsAuth(request: Request): Boolean {
        val requestUrl = request.url.toString()
        val authHeader = request.header("Authorization")

        // Public APIs
        val publicApiPatterns = listOf(
            "/api/v1/packages/",
            "/api/v1/destinations/",
            "/api/products/package/",
            "/api/contact/",
            "/auth/login",
            "/auth/register",
            "/auth/refresh",
            "/auth/key-exchange"  // Key exchange interface is public
        )

        // If it's a public API, directly return false
        for (pattern in publicApiPatterns) {
            // The match is a substring test on the full URL, query string included, and it wins
            // even if the request carries a Bearer header.
            if (requestUrl.contains(pattern)) {
                println("TokenRefreshInterceptor: Public API, no authentication required: $requestUrl")
                return false
            }
        }

        // Authentication is required when the request carries a Bearer Authorization header
        val hasAuthHeader = authHeader != null && authHeader.startsWith("Bearer")

        println("TokenRefreshInterceptor: needsAuth check - URL: $requestUrl")
        println("TokenRefreshInterceptor: needsAuth check - Authorization header present: ${authHeader != null}")
        println("TokenRefreshInterceptor: needsAuth check - result: $hasAuthHeader")

        // Here return whether it has Authorization header
        return hasAuthHeader
    }

    /**
     * Refresh token if needed
     * @return whether the refresh was successful
     */
    private suspend fun refreshTokenIfNeeded(): Boolean {
        // Use lock to ensure only one refresh at a time
        return refreshMutex.withLock {
            if (isRefreshing) {
                // If already refreshing, do not refresh again and consider refresh failed
                println("TokenRefreshInterceptor: A refresh is already in progress, waiting to complete")
                return false
            }

            isRefreshing = true

            try {
                // Get refresh token
                val refreshToken = authManager.getRefreshToken()
                println("TokenRefreshInterceptor: Retrieved refresh token present: ${refreshToken != null}")

                // A blank refresh token is treated the same as a missing one, and the endpoint is
                // not called.
                if (refreshToken.isNullOrBlank()) {
                    println("TokenRefreshInterceptor: No refresh token, cannot refresh")
                    return false
                }

                // Check whether refresh token has expired
                val isRefreshTokenExpired = authManager.isTokenExpired(refreshToken)
                val isInLanguageChange = GlobalTokenManager.isInLanguageChangeProcess()

                // During a language change an expired refresh token is still sent to the refresh
                // endpoint and local data is kept.
                if (isRefreshTokenExpired && !isInLanguageChange) {
                    println("TokenRefreshInterceptor: Refresh token expired and not in language change, clearing token")
                    authManager.logout()
                    return false
                } else if (isRefreshTokenExpired && isInLanguageChange) {
                    println("TokenRefreshInterceptor: Refresh token expired but in language change, skip clearing")
                    // The refresh is still attempted during a language change
                }

                println("TokenRefreshInterceptor: Refresh token is valid, length: ${refreshToken.length}")
                println("TokenRefreshInterceptor: Start refreshing token")

                // Get ApiService instance from the provider
                val apiService = apiServiceProvider()

                // Call refresh API
                val response = apiService.refreshToken("Bearer $refreshToken")
                println("TokenRefreshInterceptor: Refresh API response status: ${response.code()}")

                // isSuccessful covers any 2xx status; the body must still report success to count.
                if (response.isSuccessful) {
                    val authResponse = response.body()
                    println("TokenRefreshInterceptor: Response success: ${authResponse?.success}")

                    // A null body or a null success field is treated the same as success=false.
                    if (authResponse?.success == true) {
                        val authData = authResponse.obj
                        if (authData != null) {
                            // Save the new tokens
                            authManager.saveAuthData(authData)
                            println("TokenRefreshInterceptor: Token refresh succeeded, new token length: ${authData.token.length}")
                            // This is the value of the try expression, which becomes the result of
                            // withLock and of the function.
                            true
                        } else {
                            println("TokenRefreshInterceptor: No auth data in refresh response")
                            return false
                        }
                    } else {
                        println("TokenRefreshInterceptor: Refresh response success=false, error: ${authResponse?.errorMsg}")
                        return false
                    }
                } else {
                    // Handle HTTP error responses
                    val errorBody = response.errorBody()?.string()
                    println("TokenRefreshInterceptor: Refresh request failed: ${response.code()}, error: $errorBody")

                    // Only consider clearing data when server explicitly says token invalid
                    if (response.code() == 401 || response.code() == 403) {
                        // Confirm refresh token has expired before clearing local data
                        println("TokenRefreshInterceptor: Refresh returned ${response.code()}, performing secondary check")

                        // Recheck current refresh token
                        val currentRefreshToken = authManager.getRefreshToken()
                        // A missing refresh token counts as not expired here, so a 401/403 with no
                        // stored refresh token never triggers logout on this path.
                        val isCurrentTokenExpired = currentRefreshToken != null &&
                                authManager.isTokenExpired(currentRefreshToken)

                        // Clear data only if the refresh token is expired and not in language change
                        val isInLanguageChangeNow = GlobalTokenManager.isInLanguageChangeProcess()
                        if (isCurrentTokenExpired && !isInLanguageChangeNow) {
                            println("TokenRefreshInterceptor: Confirmed refresh token expired and not in language change, clearing local data")
                            authManager.logout()
                        } else if (isInLanguageChangeNow) {
                            println("TokenRefreshInterceptor: In language change process, do not clear token data")
                        } else {
                            // At this point refresh token may still be valid; refresh failure due to network or server error
                            println("TokenRefreshInterceptor: Refresh token still valid, possibly network or server error")
                        }
                    }
                    return false
                }
            } catch (e: Exception) {
                println("TokenRefreshInterceptor: Exception during token refresh: ${e.message}")
                e.printStackTrace()
                // Any exception, including network I/O errors from the refresh call, is reported
                // as a failed refresh; the finally block still resets the flag.
                false
            } finally {
                // Runs on every exit from the try block, including the early returns, so the flag
                // is always false once the mutex is released.
                isRefreshing = false
            }
        }
    }
}
