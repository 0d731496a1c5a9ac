/*
 * Checks four shared utilities under Robolectric: data-size formatting, the HMAC helper, the
 * masking logger and the cache manager. Each test stands alone and passes no state to the others.
 * The cache test writes real files under the application's cache directory and runs the manager's
 * suspend calls inside runBlocking.
 */
package com.milerix.android.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class UtilsTest {
    @Test
    fun dataAmountsAreFormattedInBinaryUnits() {
        // 1572864 bytes is 1.5 × 1048576, so byte counts are divided in steps of 1024. 2147483648
        // is exactly 2 GB and still shows one decimal.
        assertEquals("1.5MB", formatDataUsage(1572864.0))
        assertEquals("2.0GB", formatDataUsage(2147483648.0))
        // An amount below 1024 bytes still shows in KB, here 512 / 1024 = 0.5.
        assertEquals("0.5KB", formatDataUsage(512.0))
        // The limit takes megabytes and drops the fraction rather than rounding it, so 512.9 shows
        // as 512MB, while 1536 MB reaches 1.5GB.
        assertEquals("512MB", formatDataLimit(512.9))
        assertEquals("1.5GB", formatDataLimit(1536.0))
    }

    @Test
    fun hmacMatchesTheKnownAnswerAndAnEmptyKeyGivesTheMarker() {
        assertTrue(CryptoUtils.testHmacImplementation())
        // An empty key gives a fixed marker text instead of a digest.
        assertEquals("empty_key_hash", CryptoUtils.hmacSha256("hello", ""))
    }

    @Test
    fun warningsAreLoggedWithSecretsMasked() {
        ShadowLog.clear()
        SecureLogger.w("Auth", "refresh with Bearer abc.def token=xyz password=hunter2")
        // The debug message is not logged, so only the warning reaches the log, under a tag with
        // the MileRix: prefix.
        SecureLogger.d("Auth", "debug is off")
        val logs = ShadowLog.getLogsForTag("MileRix:Auth")
        assertEquals(1, logs.size)
        assertEquals("refresh with Bearer *** token=*** password=***", logs[0].msg)
    }

    @Test
    fun cacheSizeIsMeasuredAndClearingEmptiesTheCacheDirectories() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // 1000 bytes in a subdirectory plus 24 at the top level make the 1024 expected, so the
        // size must include nested folders.
        File(context.cacheDir, "http_cache").apply { mkdirs() }.resolve("a").writeBytes(ByteArray(1000))
        File(context.cacheDir, "b").writeBytes(ByteArray(24))
        val manager = CacheManager(context)
        assertEquals(1024L, manager.getCacheSize())
        // Clearing reports at least the bytes measured and removes subdirectories as well as
        // files.
        assertTrue(manager.clearAllCache() >= 1024L)
        assertFalse(File(context.cacheDir, "http_cache").exists())
        assertEquals(0, context.cacheDir.listFiles()!!.size)
    }
}
