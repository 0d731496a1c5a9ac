/*
 * Shared fixture for the tests that talk to the backend. It holds one server per JVM, resets the
 * app to a signed-out state, runs suspending work while pumping the Robolectric main looper, and
 * scripts a registration and login. Tests call signedOut, directly or through the running rule,
 * before each case, and then logIn when they need a session. whileAppRuns is what keeps DataStore
 * edits queued on the main thread from deadlocking.
 */
package com.milerix.android

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.milerix.android.data.model.AuthData
import com.milerix.android.data.model.LoginRequest
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.data.model.SendVerificationCodeRequest
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.AuthManager
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.stub.backend.BackendServer
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in, started once per test JVM at the address the build hands the app
 * (system property milerix.base_url), and the steps a signed-out user takes to log in.
 */
object TestBackend {
    val server: BackendServer by lazy {
        // Port 0, used when the property is unset, lets the server pick a free port. The property
        // is then rewritten to the server's real base URL, so app networking created afterwards
        // reaches it. Being lazy, the server starts on first access only.
        val url = System.getProperty("milerix.base_url") ?: "http://127.0.0.1:0/"
        BackendServer.start(URI(url).port).also { System.setProperty("milerix.base_url", it.baseUrl()) }
    }

    /**
     * Together with nanoTime in newEmail, this keeps each generated address distinct, so register
     * never meets an existing account.
     */
    private val accounts = AtomicInteger()

    /** Server running with its usual token lifetimes, app dependencies up, signed out. */
    fun signedOut() {
        // Lifetimes are in seconds: 7200 for access tokens (2 × 3600) and 2592000 for refresh
        // tokens (30 × 24 × 3600). This undoes any shorter lifetimes an earlier test set on the
        // shared server.
        server.setTokenLifetimes(2 * 3600, 30L * 24 * 3600)
        Dependencies.initialize(ApplicationProvider.getApplicationContext())
        // GlobalTokenManager outlives a test but Robolectric's clock starts again: an earlier test's activity start or
        // language switch would still hold off the relogin checks.
        for (name in listOf("_lastLanguageChangeTime", "_lastActivityRecreateTime", "_isLanguageChanging"))
            // Only _isLanguageChanging has 'i' as its second character, so it gets false and the
            // two time fields get 0L.
            GlobalTokenManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, if (name[1] == 'i') false else 0L)
        // Logout and reinitialising the token manager write stored state, so they go through
        // whileAppRuns rather than blocking the main thread.
        whileAppRuns {
            Dependencies.authManager.logout()
            GlobalTokenManager.reinitialize(Dependencies.authManager)
        }
    }

    /**
     * Runs [block] off the main thread and keeps the main looper running until it is done. DataStore runs an edit in
     * its caller's context: an edit the app queued from the main dispatcher waits for the main thread, so a test that
     * blocked that thread on a write (or on a call whose token refresh writes) would wait forever.
     */
    fun <T> whileAppRuns(block: suspend () -> T): T {
        // The block runs on the IO dispatcher while this thread idles the main looper every 5 ms.
        // After 30 s without completion the check throws IllegalStateException. await rethrows any
        // exception the block threw.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 30_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(result.isCompleted) { "still running after 30 s" }
        return runBlocking { result.await() }
    }

    /** A rule that has the server running and the user signed out before the activity starts. */
    fun running() = object : ExternalResource() {
        override fun before() = signedOut()
    }

    /** The AuthManager the application's Hilt graph hands the login screens' view models. */
    fun hiltAuthManager(): AuthManager {
        val singleton = ApplicationProvider.getApplicationContext<MileRixApplication>().generatedComponent()
        return `DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl`.getAuthManagerProvider(singleton as `DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl`).get() as AuthManager
    }

    fun newEmail() = "traveller${accounts.incrementAndGet()}-${System.nanoTime()}@example.com"

    /** Registers email and logs in as the login screen does: code mailed, code typed, tokens stored. */
    fun logIn(email: String = newEmail(), password: String = "Secret#Pass123"): AuthData = runBlocking {
        val api = Dependencies.apiService
        api.register(RegisterRequest(email, password, "Test Traveller"))
        // The server records the code it would mail, and lastCode reads it back so login can
        // present it as if typed.
        assertTrue(api.sendVerificationCode(SendVerificationCodeRequest(email, "login")).body()!!.success)
        val response = api.login(LoginRequest(email, password, server.lastCode("login", email)))
        val authData = response.body()!!.obj!!
        // Stores the returned tokens and user as the login screen does, so later API calls carry
        // them.
        Dependencies.authManager.saveAuthData(authData)
        authData
    }
}
