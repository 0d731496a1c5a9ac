/*
 * Checks request signing end to end against the test server. A call is signed with the key from a
 * key exchange. A key the server expires is replaced and the call retried. A rejected saved key is
 * dropped and exchanged again. Each test starts signed out through TestBackend.signedOut.
 */
package com.milerix.android.network

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.TestBackend
import com.milerix.android.di.Dependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RequestSigningTest {
    /**
     * A getter, so each use asks getInstance again with the current test's application context.
     */
    private val keys get() = DynamicKeyManager.getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() = TestBackend.signedOut()

    @Test
    fun apiCallIsSignedWithTheExchangedKeyAndAccepted() = runBlocking {
        // Clearing the cache forces a key exchange before this first call.
        keys.clearKeyCache()
        val response = Dependencies.apiService.getRegions()

        // The stand-in verified X-Signature against the key it handed out in the exchange.
        assertTrue(response.isSuccessful && response.body()!!.success)
        val sent = response.raw().request
        assertEquals("com.milerix.android", sent.header("X-App-Id"))
        // Only lengths are checked, since the signature and nonce change on every call.
        assertEquals(64, sent.header("X-Signature")!!.length)
        assertEquals(32, sent.header("X-Nonce")!!.length)
        assertNotNull(sent.header("X-Device-Fingerprint"))
        assertNotNull(keys.getSigningKey())
    }

    @Test
    fun expiredKeyIsReplacedByTheOneTheGatewayReturnsAndTheCallRetried() = runBlocking {
        Dependencies.apiService.getRegions()
        // The first call ensures a key is held before the server expires it.
        val oldKey = keys.getSigningKey()
        TestBackend.server.expireSigningKeys()

        val response = Dependencies.apiService.getPackageByCode("JP-3GB-7D")

        assertTrue(response.isSuccessful)
        assertNotEquals(oldKey, keys.getSigningKey())
    }

    @Test
    fun keyTheGatewayRejectsIsDroppedAndExchangedAgain() = runBlocking {
        keys.saveSigningKey("0".repeat(64))

        val response = Dependencies.apiService.getRegions()

        assertTrue(response.isSuccessful)
        // The saved key must have been replaced, showing that the rejected one was dropped and a
        // newly exchanged key stored.
        assertNotEquals("0".repeat(64), keys.getSigningKey())
    }
}
