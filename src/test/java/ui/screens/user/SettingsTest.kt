/*
 * Tests the settings screen: the cache size read from the activity's cache directory, the three
 * navigation rows calling their callbacks in order, and a confirmed clear that empties the
 * directory and reports the freed size.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = TestBackend.signedOut()

    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)

    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun showsTheCacheSizeAndClearingEmptiesTheCache() {
        val cacheDir = compose.activity.cacheDir
        // Empties the cache directory first, so the shown size comes only from the file written
        // next.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        // 1536 bytes is 1.5 × 1024, which the screen should show as "1.5 KB".
        File(cacheDir, "images").apply { mkdirs() }.resolve("flag.png").writeBytes(ByteArray(1536))
        val opened = mutableListOf<String>()
        compose.setContent {
            // Callbacks are passed by position (back, security, email, language); each one appends
            // its tag, so the order of clicks can be checked.
            SettingsScreen({ opened += "back" }, { opened += "security" }, { opened += "email" }, { opened += "language" })
        }
        awaitText("1.5 KB")
        compose.onNodeWithText(text(R.string.change_password_label)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.profile_possibility_change_email)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.language)).performScrollTo().performClick()
        // Back is never pressed, so its tag must not appear.
        assertEquals(listOf("security", "email", "language"), opened)

        compose.onNodeWithText(text(R.string.settings_clear_cache)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.dialog_ok)).performClick()
        // The cleared message is formatted with the freed size, which must match the size shown
        // before.
        awaitText(text(R.string.settings_cache_cleared, "1.5 KB"))
        // Passes whether listFiles returns null or an empty array.
        assertTrue(cacheDir.listFiles().isNullOrEmpty())
    }
}
