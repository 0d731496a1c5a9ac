/*
 * Checks in one test what starting the application under Robolectric leaves in place: the app's
 * dependency holder, the Stripe publishable key, a token state past UNINITIALIZED, a Hilt network
 * client that reaches the backend, and a security check that has run.
 */
package com.milerix.android

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.PaymentConfig
import com.milerix.android.utils.SecurityConfigManager
import com.stripe.android.PaymentConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MileRixApplicationTest {
    @Test
    fun onCreateReadiesDependenciesHiltStripeSecurityAndTokenState() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MileRixApplication>()
        // Touching the lazy server starts it and points milerix.base_url at it before the Hilt API
        // call below. Idling the main looper then runs the start-up work the application posted
        // there.
        TestBackend.server
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(app, Dependencies.context)
        assertEquals(PaymentConfig.Stripe.CURRENT_PUBLISHABLE_KEY, PaymentConfiguration.getInstance(app).publishableKey)
        assertNotEquals(GlobalTokenManager.TokenState.UNINITIALIZED, GlobalTokenManager.tokenState.value)
        // The Hilt graph the application built reaches the backend through its own client.
        val component = app.generatedComponent() as `DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl`
        val hiltApi = `DaggerMileRixApplication_HiltComponents_SingletonC$SingletonCImpl`.getApiServiceProvider(component).get() as ApiService
        assertTrue(hiltApi.getRegions().body()!!.success)
        // The security start-up check runs in the background and records when it ran.
        val security = SecurityConfigManager(app)
        // Polls for up to about five seconds (100 rounds of 50 ms) because the check finishes on
        // its own thread. Once a non-zero time is recorded, the remaining rounds no longer wait.
        repeat(100) { if (security.getLastSecurityCheckTime() == 0L) delay(50) }
        assertTrue(security.getLastSecurityCheckTime() > 0)
    }
}
