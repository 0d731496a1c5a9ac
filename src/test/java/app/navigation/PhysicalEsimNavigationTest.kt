/*
 * Drives the physical eSIM tab from MainActivity: downloading a profile by typed code or by a
 * gallery QR image, then enabling, disabling, renaming and deleting it. Each test clears the
 * process-wide chip manager before launch and after close, signs out, opens the tab and waits for
 * the channel screen's EID and free-memory lines. A QR image is generated on the fly and fed back
 * as the picker's result.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.milerix.android.MainActivity
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.utils.GlobalTokenManager
import esim.channel.EsimProfileManager
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The physical eSIM jobs as a user reaches them: MainActivity, the bottom bar's eSIM tab and the screens it leads to. */
@RunWith(AndroidJUnit4::class)
class PhysicalEsimNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Set in startOnTheEsimTab before every test and closed in close().
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** The chip manager is a process-wide singleton; each test starts on this application's fresh chips. */
    private fun freshChips() = EsimProfileManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    @Before
    fun startOnTheEsimTab() {
        // Cleared before launch, so the activity works on new chips rather than a previous test's.
        freshChips()
        TestBackend.signedOut()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.onNode(hasText(text(R.string.physical_esim)) and isSelectable()).performClick()
        // The channel screen is ready once it shows the EID and the 512.00 KiB free memory read
        // from the fresh chip.
        await(text(R.string.channel_eid, "89049032005008882600046181700123"))
        await(text(R.string.channel_free_memory, "512.00 KiB"))
    }

    @After
    fun close() {
        // Each MainActivity start opens the token manager's 5 s grace period (the store skips loading in it): it ends before later tests.
        compose.waitUntil(10_000) { !GlobalTokenManager.isInLanguageChangeProcess() }
        // The activity closes only after that wait.
        scenario.close()
        // Cleared again after close, so chips changed here do not carry over.
        freshChips()
    }

    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    /** Lets the main looper and the compose clock run until the text shows, then lets the screen's transition end. */
    private fun await(text: String) {
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.mainClock.advanceTimeBy(1_000)
    }

    /**
     * Takes the first match and scrolls it into view before clicking.
     */
    private fun tap(text: String) = compose.onAllNodes(hasText(text))[0].performScrollTo().performClick()

    @Test
    fun aCodeTypedFromTheListDownloadsItThenItIsListedAndEnabledAndTheChannelsRefresh() {
        tap(text(R.string.view_profiles))
        await(text(R.string.no_profiles))
        compose.onNodeWithContentDescription(text(R.string.content_desc_create_profile)).performClick()
        await(text(R.string.activation_code))
        // The $ signs are escaped from Kotlin templates. The list later shows the part after the
        // last $ and the host between them.
        compose.onNodeWithText(text(R.string.activation_code)).performTextInput("LPA:1\$smdp.nav.example\$NAV-1")
        tap(text(R.string.esim_download_now))
        await(text(R.string.profile_esim_ready_title))

        // Back on the list the new profile shows, disabled, until its switch enables it.
        await("NAV-1")
        compose.onNodeWithText("smdp.nav.example").assertExists()
        compose.onNodeWithText(text(R.string.disabled)).assertExists()
        // The new profile's switch is the only toggleable node on the list.
        compose.onNode(isToggleable()).performClick()
        await(text(R.string.enabled))
        // The literal in-progress message must be gone once the profile reads enabled.
        compose.onNodeWithText("正在启用配置文件...").assertDoesNotExist()

        // The download replaced the list, so its back leads to the channels, where refresh reads the chip again.
        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        // Before refresh the channels still show the earlier 512.00 KiB.
        await(text(R.string.channel_free_memory, "512.00 KiB"))
        compose.onNodeWithContentDescription(text(R.string.refresh)).performClick()
        // After refresh the chip reads 472.00 KiB, 40 KiB less than before the download.
        await(text(R.string.channel_free_memory, "472.00 KiB"))
        // The channels' back arrow leaves the tab for home.
        compose.onNodeWithContentDescription(text(R.string.common_back)).performClick()
        await(text(R.string.position_sticker_popular))
    }

    @Test
    fun aGalleryQrDownloadsOnTheChannelThenItsDetailEnablesRenamesAndDeletesIt() {
        tap(text(R.string.download_profile))
        await(text(R.string.pick_qr_image))
        tap(text(R.string.pick_qr_image))
        scenario.onActivity {
            // Robolectric records the picker request instead of opening it. Its intent is taken to
            // answer it.
            val request = shadowOf(it).nextStartedActivityForResult.intent
            // Returns RESULT_OK with the generated image's file Uri, as if the user had picked it.
            shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent().setData(qrImage("LPA:1\$smdp.qr.example\$GALLERY-1")))
        }
        await(text(R.string.profile_esim_ready_title))
        await("GALLERY-1")

        // Tapping the profile's name opens its detail, whose buttons follow.
        tap("GALLERY-1")
        await(text(R.string.enable_profile))
        tap(text(R.string.enable_profile))
        await(text(R.string.disable_profile))
        // Each tap swaps the button's label, so waiting for the other label confirms the change.
        tap(text(R.string.disable_profile))
        await(text(R.string.enable_profile))

        tap(text(R.string.rename_profile))
        // The name field's text is replaced outright rather than appended to.
        compose.onNodeWithText(text(R.string.profile_name)).performTextReplacement("Tokyo data")
        compose.onNodeWithText(text(R.string.dialog_ok)).performClick()
        await("Tokyo data")

        tap(text(R.string.delete_profile))
        // After the first tap a second clickable delete node exists, and clicking it confirms.
        compose.onAllNodes(hasText(text(R.string.delete_profile)) and hasClickAction())[1].performClick()
        await(text(R.string.no_profiles))
        // The download screen gave way to the list, so back from it returns to the channels.
        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        await(text(R.string.channel_eid, "89049032005008882600046181700123"))
    }

    private fun qrImage(code: String): Uri {
        // Encodes the code as a 240 by 240 QR bit matrix.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Each set module becomes a black pixel and every other pixel white.
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // The same cache file is written on every call.
        val file = File(context.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A file Uri, given to the screen as the picked image.
        return Uri.fromFile(file)
    }
}
