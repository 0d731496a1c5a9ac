/*
 * Drives the physical eSIM screens (channels, profile list, profile detail and download) with one
 * PhysicalEsimViewModel per test. The view model is built from the application and the
 * EuiccManager that EuiccModule provides. Setup first clears EsimProfileManager's static instance,
 * so the new view model works with this test's application. Downloads go through
 * vm.downloadProfile or through the download screen's inputs: typed, pasted, scanned or picked
 * from the gallery. Results are read from esimStateFlow. settle() runs after each action: it
 * advances the main looper by a minute and then waits for compose.
 */
package ui.screens.user

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.Intents
import com.google.zxing.qrcode.QRCodeWriter
import com.milerix.android.R
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import com.milerix.esim.di.EuiccModule
import esim.channel.EsimProfileManager
import java.io.File
import java.time.Duration
import net.typeblog.lpac_jni.ProfileDownloadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PhysicalEsimScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val activity get() = compose.activity
    private lateinit var vm: PhysicalEsimViewModel

    @Before
    fun createTheViewModelAsHiltDoes() {
        // EsimProfileManager is a process-wide singleton; each test has a new application and chips.
        EsimProfileManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        vm = PhysicalEsimViewModel(activity.application, EuiccModule.provideEuiccManager(activity.application))
        // Settling once lets the view model's first load finish before any screen is composed.
        settle()
    }

    private fun settle() {
        // Advancing sixty seconds runs any delayed looper tasks due in that span, and waitForIdle
        // then lets compose recompose with the new state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        compose.waitForIdle()
    }

    private fun text(id: Int, vararg args: Any) = activity.getString(id, *args)

    private fun download(code: String) {
        // Uses slot 0 and port 0, the same pair the download screen uses. The last argument is
        // left null.
        vm.downloadProfile(0, 0, code, null)
        settle()
    }

    private fun qrImage(code: String): Uri {
        // The code is encoded into a 240 by 240 matrix and painted pixel by pixel, black where a
        // bit is set and white elsewhere.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(activity.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file URI is returned as the picked content in the gallery test.
        return Uri.fromFile(file)
    }

    /**
     * done runs once a download has succeeded. The screen's other lambda is left empty.
     */
    private fun downloadScreen(done: () -> Unit = {}) = compose.setContent { ProfileDownloadScreen(0, 0, vm, {}, done) }

    @Test
    fun channelsShowEidAndFreeMemoryRefreshAndLeadOn() {
        var opened: Pair<Int, Int>? = null
        var downloadOn: Pair<Int, Int>? = null
        // Opening profiles and starting a download each record the slot and port they were called
        // for.
        compose.setContent { PhysicalEsimScreen({}, { s, p -> opened = s to p }, { s, p -> downloadOn = s to p }, vm) }

        compose.onNodeWithText("eSIM (0)").assertExists()
        compose.onNodeWithText(text(R.string.channel_eid, "89049032005008882600046181700123")).assertExists()
        compose.onNodeWithText(text(R.string.channel_free_memory, "96.00 KiB")).assertExists()
        // After a download on slot 1 and a refresh, 56.00 KiB shows, which is 40.00 KiB less than
        // the 96.00 KiB shown before.
        vm.downloadProfile(1, 0, "LPA:1\$smdp.a.example\$A", null)
        compose.onNodeWithContentDescription(text(R.string.refresh)).performClick()
        settle()
        compose.onNodeWithText(text(R.string.channel_free_memory, "56.00 KiB")).assertExists()

        // Index 1 is the second channel's button and index 0 the first channel's, so the recorded
        // pairs are (1, 0) and (0, 0).
        compose.onAllNodes(hasText(text(R.string.view_profiles)))[1].performScrollTo().performClick()
        compose.onAllNodes(hasText(text(R.string.download_profile)))[0].performScrollTo().performClick()
        assertEquals(1 to 0, opened)
        assertEquals(0 to 0, downloadOn)
    }

    @Test
    fun profileListShowsNamesProviderIccidAndEnabledStateAndSwitchesThem() {
        download("LPA:1\$smdp.a.example\$Alpha")
        download("LPA:1\$smdp.b.example\$Beta")
        // Destructuring takes the profiles in download order: Alpha, then Beta.
        val (alpha, beta) = vm.esimStateFlow.value.profiles
        var details: Triple<Int, Int, String>? = null
        compose.setContent { ProfileListScreen(0, 0, {}, { s, p, iccid -> details = Triple(s, p, iccid) }, { _, _ -> }, vm) }

        compose.onNodeWithText("Alpha").assertExists()
        compose.onNodeWithText("smdp.b.example").assertExists()
        // The ICCID shows in groups of four characters, so 89012345 would become 8901 2345.
        compose.onNodeWithText(text(R.string.iccid_format, alpha.iccid.chunked(4).joinToString(" "))).assertExists()
        // Both newly downloaded profiles start disabled.
        compose.onAllNodes(hasText(text(R.string.disabled))).assertCountEquals(2)

        // The second switch enables Beta only, and Alpha stays disabled.
        compose.onAllNodes(isToggleable())[1].performClick()
        settle()
        compose.onNodeWithText(text(R.string.enabled)).assertExists()
        assertEquals(listOf(ProfileStatus.DISABLED, ProfileStatus.ENABLED), vm.esimStateFlow.value.profiles.map { it.state })
        // Toggling the same switch again disables Beta, so both profiles read disabled.
        compose.onAllNodes(isToggleable())[1].performClick()
        settle()
        compose.onAllNodes(hasText(text(R.string.disabled))).assertCountEquals(2)

        // Tapping a profile's name opens its details with the slot, port and ICCID.
        compose.onNodeWithText("Beta").performClick()
        assertEquals(Triple(0, 0, beta.iccid), details)
    }

    @Test
    fun profileDetailRenamesAndDeletes() {
        download("LPA:1\$smdp.a.example\$Alpha")
        val iccid = vm.esimStateFlow.value.profiles.single().iccid
        var back = 0
        compose.setContent { ProfileDetailScreen(0, 0, iccid, { back++ }, vm) }

        compose.onNodeWithText(iccid).assertExists()
        compose.onNodeWithText("smdp.a.example").assertExists()
        compose.onNodeWithText(text(R.string.rename_profile)).performScrollTo().performClick()
        // The rename dialog's field is found by its label, and its text is replaced.
        compose.onNodeWithText(text(R.string.profile_name)).performTextReplacement("Tokyo data")
        compose.onNodeWithText(text(R.string.dialog_ok)).performClick()
        settle()
        compose.onNodeWithText("Tokyo data").assertExists()

        compose.onNodeWithText(text(R.string.delete_profile)).performScrollTo().performClick()
        // The screen's button and the dialog's confirm button share the same text; index 1 is the
        // dialog's.
        compose.onAllNodes(hasText(text(R.string.delete_profile)) and hasClickAction())[1].performClick()
        settle()
        // Deleting leaves the detail screen exactly once and leaves no profiles.
        assertEquals(1, back)
        assertEquals(emptyList<Any>(), vm.esimStateFlow.value.profiles)
    }

    @Test
    fun aTypedCodeDownloadsShowsSuccessAndLeadsOn() {
        var done = 0
        downloadScreen { done++ }

        // The last dollar-separated field of the typed code becomes the profile's display name, as
        // the final check shows.
        compose.onNodeWithText(text(R.string.activation_code)).performTextInput("LPA:1\$smdp.typed.example\$TYPED-1")
        compose.onNodeWithText(text(R.string.esim_download_now)).performScrollTo().performClick()
        settle()
        compose.onNodeWithText(text(R.string.profile_esim_ready_title)).assertExists()
        // done fires only after the compose clock moves 1 500 ms past the success screen.
        compose.mainClock.advanceTimeBy(1_500)
        assertEquals(1, done)
        assertEquals("TYPED-1", vm.esimStateFlow.value.profiles.single().displayName)
    }

    @Test
    fun progressShowsTheStageWithoutABackButton() {
        downloadScreen()
        compose.onNodeWithContentDescription(text(R.string.back_to_previous)).assertExists()

        // Posting the authenticating stage straight to the callback updates the view model without
        // any download running.
        DownloadProgressCallback(vm).onStateUpdate(ProfileDownloadCallback.DownloadState.Authenticating)
        compose.onNodeWithText("40%").assertExists()
        compose.onNodeWithText("正在与SMDP+服务器验证身份...").assertExists()
        // While a download is in progress, the back button is hidden.
        compose.onNodeWithContentDescription(text(R.string.back_to_previous)).assertDoesNotExist()
    }

    @Test
    fun aMalformedCodeShowsTheErrorAndRetryReturnsToTheForm() {
        downloadScreen()
        // This code has only two fields, so it fails the format check.
        compose.onNodeWithText(text(R.string.activation_code)).performTextInput("LPA:1\$smdp.only.example")
        compose.onNodeWithText(text(R.string.esim_download_now)).performScrollTo().performClick()
        settle()

        compose.onNodeWithText(text(R.string.download_failed)).assertExists()
        compose.onNodeWithText("无效的激活码格式").assertExists()
        // Retry returns to the form, where the download button shows again.
        compose.onNodeWithText("重试").performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.esim_download_now)).assertExists()
    }

    @Test
    fun aGalleryQrImageDownloads() {
        downloadScreen()
        compose.onNodeWithText(text(R.string.pick_qr_image)).performScrollTo().performClick()
        // Picking a QR image starts an ACTION_GET_CONTENT request that expects a result.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // The generated PNG's URI comes back as the result, which feeds the image to the QR
        // reader.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(qrImage("LPA:1\$smdp.qr.example\$GALLERY-1")))
        // The image is read off the main thread.
        compose.waitUntil(10_000) { settle(); vm.esimStateFlow.value.profiles.isNotEmpty() }

        compose.onNodeWithText(text(R.string.profile_esim_ready_title)).assertExists()
        assertEquals("GALLERY-1", vm.esimStateFlow.value.profiles.single().displayName)
    }

    @Test
    fun aCameraScannedQrDownloads() {
        downloadScreen()
        compose.onNodeWithText(text(R.string.scan_qr_code)).performScrollTo().performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The scan request is a ZXing intent limited to QR codes, carrying the app's prompt.
        assertEquals("QR_CODE", request.getStringExtra(Intents.Scan.FORMATS))
        assertEquals(text(R.string.qr_scan_prompt), request.getStringExtra(Intents.Scan.PROMPT_MESSAGE))
        // The scanned text comes back in ZXing's standard result extra.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "LPA:1\$smdp.cam.example\$CAM-1"))
        settle()

        compose.onNodeWithText(text(R.string.profile_esim_ready_title)).assertExists()
        assertEquals("CAM-1", vm.esimStateFlow.value.profiles.single().displayName)
    }

    @Test
    fun aPastedCodeDownloads() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "LPA:1\$smdp.paste.example\$PASTE-1"))
        downloadScreen()
        // Confirming the paste reads the primary clip that was set before the screen was composed.
        compose.onNodeWithText(text(R.string.confirm_paste)).performScrollTo().performClick()
        settle()
        assertEquals("PASTE-1", vm.esimStateFlow.value.profiles.single().displayName)
        // A successful download leaves no profile error.
        assertNull(vm.esimStateFlow.value.profilesError)
    }
}
