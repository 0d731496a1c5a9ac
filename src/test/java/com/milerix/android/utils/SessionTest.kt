/*
 * Exercises the session lifecycle against the test server. It covers login through AuthViewModel,
 * refreshing an expired access token, a refused refresh at start-up, persistence without a refresh
 * token, logout, JWT expiry parsing, and the grace period during a language switch. Each test
 * starts signed out. Token lifetimes are set on the server before logging in, so expired tokens
 * can be produced on demand.
 */
package com.milerix.android.utils

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.TestBackend
import com.milerix.android.data.model.AuthData
import com.milerix.android.data.model.ChangePasswordRequest
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.auth.AuthViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SessionTest {
    /**
     * Getters, so each use reads the current Dependencies after signedOut reinitialised them.
     */
    private val authManager get() = Dependencies.authManager
    private val api get() = Dependencies.apiService

    @Before
    fun setUp() = TestBackend.signedOut()

    @Test
    fun loginStoresTokensAndUser() {
        val email = TestBackend.newEmail()
        runBlocking { api.register(RegisterRequest(email, "Secret#Pass123", "Test Traveller")) }
        val viewModel = AuthViewModel(api, authManager)
        viewModel.updateEmail(email)
        viewModel.updatePassword("Secret#Pass123")

        viewModel.sendCode()
        // sendCode works on the main looper, so the code appears on the server only after the
        // looper has run.
        awaitMain { TestBackend.server.lastCode("login", email) != null }
        viewModel.updateCode(TestBackend.server.lastCode("login", email))
        viewModel.submitLogin()
        awaitMain { viewModel.formStateFlow.value.isSuccess }

        runBlocking {
            assertFalse(authManager.isTokenExpired(authManager.getToken()!!))
            assertNotNull(authManager.getRefreshToken())
            assertEquals(email, authManager.getUser()!!.email)
            assertEquals(email, authManager.getEmailFromToken())
        }
        assertTrue(GlobalTokenManager.isLoggedIn())
    }

    /** Runs the main looper (where view models work) until done or about five seconds pass. */
    private fun awaitMain(done: () -> Boolean) {
        // Always runs all 100 rounds, but sleeps 50 ms only while done() is false. After done, the
        // remaining rounds just idle.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!done()) Thread.sleep(50)
        }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallGoesThrough() = runBlocking {
        // Access tokens issued now expire at once (0 s) while refresh tokens last an hour.
        // Lifetimes return to an hour before the call, so the refreshed token is valid.
        TestBackend.server.setTokenLifetimes(0, 3600)
        val expired = TestBackend.logIn()
        TestBackend.server.setTokenLifetimes(3600, 3600)
        assertTrue(authManager.isTokenExpired(expired.token))

        // The call carries the expired token. It can only succeed if the token interceptor
        // refreshed it, which also stores the new token checked below.
        val response = api.getUserProfile("Bearer ${expired.token}")

        assertTrue(response.isSuccessful && response.body()!!.success)
        val fresh = authManager.getToken()!!
        assertNotEquals(expired.token, fresh)
        assertFalse(authManager.isTokenExpired(fresh))
    }

    @Test
    fun refusedRefreshAtStartupLeadsToRelogin() = runBlocking {
        val first = TestBackend.logIn()
        // An expired access token with a refresh token the server will refuse: changing the
        // password ends every older session.
        TestBackend.server.setTokenLifetimes(0, 3600)
        // With an access lifetime of 0, this refresh returns an already expired access token and a
        // new refresh token. The password change then ends that session, so the refresh token will
        // be refused.
        val stale = api.refreshToken("Bearer ${first.refreshToken}").body()!!.obj!!
        assertTrue(api.changePassword("Bearer ${first.token}", ChangePasswordRequest("Secret#Pass123", "Other#Pass456")).body()!!.success)
        authManager.saveAuthData(AuthData(stale.token, stale.refreshToken, stale.user))
        // Reinitialising reads the stored expired token, putting the state in EXPIRED before the
        // start-up check.
        GlobalTokenManager.reinitialize(authManager)
        assertEquals(GlobalTokenManager.TokenState.EXPIRED, GlobalTokenManager.tokenState.value)

        Dependencies.tokenStartupManager.checkTokenOnStartup()
        // Waits up to about five seconds for the start-up check to clear the stored token.
        repeat(100) { if (authManager.getRawToken() != null) delay(50) }

        assertNull(authManager.getRawToken())
        assertTrue(GlobalTokenManager.needReloginSmart())
    }

    @Test
    fun aLoginWithoutRefreshTokenKeepsNoneOfTheLastSessionAfterARestart() = runBlocking {
        val session = TestBackend.logIn()
        // Resaves the session with no refresh token, overwriting the one logIn stored.
        authManager.saveAuthData(AuthData(session.token, null, session.user))

        // A new AuthManager over the same context reads only what was persisted, as after a
        // restart.
        val restarted = AuthManager(Dependencies.context)
        restarted.preloadTokens()
        assertNull(restarted.getRefreshToken())
    }

    @Test
    fun logoutClearsTheSession() = runBlocking {
        TestBackend.logIn()

        authManager.logout()

        assertNull(authManager.getRawToken())
        assertNull(authManager.getRefreshToken())
        assertNull(authManager.getUser())
        assertTrue(GlobalTokenManager.needRelogin())
    }

    @Test
    fun tokenExpiryFollowsTheJwtExpClaim() {
        // Builds a three-part token with fixed header and signature parts h and s. The payload is
        // URL-safe base64 without padding or line breaks.
        fun jwt(payload: String) = "h." + android.util.Base64.encodeToString(payload.toByteArray(),
            android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP) + ".s"
        // exp is in seconds, so the current time is divided by 1000. One second past and sixty
        // seconds ahead bracket the expiry.
        val now = System.currentTimeMillis() / 1000
        assertTrue(authManager.isTokenExpired(jwt("""{"exp":${now - 1}}""")))
        assertFalse(authManager.isTokenExpired(jwt("""{"exp":${now + 60}}""")))
        // No exp means no expiry; anything that is not a three-part JWT counts as expired.
        assertFalse(authManager.isTokenExpired(jwt("""{"sub":"u"}""")))
        assertTrue(authManager.isTokenExpired("not-a-jwt"))
    }

    @Test
    fun languageSwitchKeepsTheSessionThroughItsGracePeriod() = runBlocking {
        TestBackend.logIn()
        // Marks a language switch as started. While it lasts, clearing the token state must
        // neither count as signed out nor call for relogin.
        GlobalTokenManager.notifyLanguageChangeStart()
        try {
            GlobalTokenManager.clearTokenState()
            assertTrue(GlobalTokenManager.isLoggedIn())
            assertFalse(GlobalTokenManager.needReloginSmart())
        } finally {
            // Ends the switch and its grace period, which would otherwise outlast this test.
            GlobalTokenManager.finishLanguageChange()
            GlobalTokenManager::class.java.getDeclaredField("_lastLanguageChangeTime").apply { isAccessible = true }
                .setLong(GlobalTokenManager, 0L)
        }
    }
}
