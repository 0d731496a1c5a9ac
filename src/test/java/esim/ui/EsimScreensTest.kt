/*
 * Drives the eSIM list, detail, statistics and recharge composables against TestBackend, and each
 * test starts signed out. Tests that need data log in and buy a package through buyEsim before
 * setting the screen content, so the screen's view model loads what the backend already holds. The
 * view models poll with delays on the main looper, so the waits idle that looper in 100 ms steps
 * inside compose.waitUntil. The lambdas passed to the screens record navigation, which lets the
 * tests assert on which callback fired.
 */
package esim.ui

import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.CreateOrderRequest
import com.milerix.android.data.model.Esim
import com.milerix.android.di.Dependencies
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class EsimScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val activity get() = compose.activity

    @Before
    fun signedOut() = TestBackend.signedOut()

    /** An order of the Japan package, paid through the stand-in's test call: the eSIM it yields. */
    private fun buyEsim(): Esim = runBlocking {
        // The token comes from the auth manager, so buyEsim has to run after TestBackend.logIn.
        val auth = "Bearer " + Dependencies.authManager.getToken()
        val order = Dependencies.apiService.createOrder(auth, CreateOrderRequest("JP-3GB-7D")).body()!!.obj!!
        assertTrue(TestBackend.server.markPaid(order.id))
        // single() fails the test unless the account holds exactly one eSIM after this purchase.
        Dependencies.apiService.getUserEsims(auth).body()!!.obj!!.single()
    }

    /** Lets the main looper's clock run (view models poll with delays) until the text shows. */
    private fun awaitText(text: String) = compose.waitUntil(15_000) {
        // Each poll advances the main looper by 100 ms, so delayed work in the view models can run
        // between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun myEsimsListsTheBoughtEsimAndOpensIt() {
        TestBackend.logIn()
        val esim = buyEsim()
        var opened: Esim? = null
        // The three lambdas are, in order, the login, open-eSIM and store callbacks, as the three
        // list tests use them.
        compose.setContent { EsimScreen({}, { opened = it }, {}) }

        awaitText(esim.iccid)
        compose.onNodeWithText(esim.plan.name).assertExists()
        compose.onNodeWithText(activity.getString(R.string.esim_status_new)).assertExists()
        // Tapping the details button hands the listed eSIM to the open callback, and the test
        // checks it by id.
        compose.onNodeWithText(activity.getString(R.string.view_details)).performClick()
        assertEquals(esim.id, opened!!.id)
    }

    @Test
    fun withoutEsimsTheEmptyCardLeadsToTheStore() {
        TestBackend.logIn()
        var store = 0
        compose.setContent { EsimScreen({}, {}, { store++ }) }

        // With no eSIM bought, the wait is for the store action icon, found by its content
        // description rather than by text.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(activity.getString(R.string.action_esim))).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithContentDescription(activity.getString(R.string.action_esim)).performClick()
        assertEquals(1, store)
    }

    @Test
    fun signedOutTheListPromptsForLogin() {
        var login = 0
        compose.setContent { EsimScreen({ login++ }, {}, {}) }

        awaitText(activity.getString(R.string.feed_login_required))
        compose.onNodeWithText(activity.getString(R.string.common_go_to_login)).performClick()
        // The login callback runs from a click, so the loop idles the looper until the count
        // reaches one.
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); login == 1 }
    }

    @Test
    fun detailShowsStatusInfoUsageAndQrCopiesTheCodeAndSavesTheImage() {
        TestBackend.logIn()
        val esim = buyEsim()
        compose.setContent { EsimDetailScreen(esim.id, {}) }

        awaitText(esim.iccid)
        compose.onNodeWithText(activity.getString(R.string.esim_status_new)).assertExists()
        compose.onNodeWithText(esim.plan.name).assertExists()
        compose.onNodeWithText(esim.orderNumber).assertExists()
        compose.onNodeWithText(activity.getString(R.string.card_data_usage)).assertExists()

        // The copy button lies below the visible area, so it is scrolled into view before the
        // click.
        compose.onNodeWithContentDescription(activity.getString(R.string.copy_activation_code)).performScrollTo().performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(esim.details!!.activationCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The toast is posted after the copy, so the test waits for it before comparing its text.
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
        // Resetting drops the copy toast, so the next wait ends only on the save toast.
        ShadowToast.reset()

        compose.onNodeWithText("Save QR code").performScrollTo().performClick()
        // Saving does not finish within the click, so the wait idles the looper until a toast
        // appears.
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("QR code saved", ShadowToast.getTextOfLatestToast())
        // The image saved in the media store (which numbers its first image 1) is the QR code the backend serves for this eSIM.
        val png = activity.contentResolver.openInputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build()).use { BitmapFactory.decodeStream(it) }
        // getPixels fills the array row by row with the width as stride, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it,
        // and the decoded text must equal the activation code.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(png.width, png.height, pixels)))).text
        assertEquals(esim.details!!.activationCode, decoded)
    }

    @Test
    fun anEsimIdNotAmongTheUsersEndsInNotFoundAndShowsNoDetails() {
        TestBackend.logIn()
        val esim = buyEsim()
        // The test builds the view model itself and passes it in, so it can read the state
        // directly.
        val viewModel = EsimViewModel()
        compose.setContent { EsimDetailScreen("not-mine", {}, viewModel = viewModel) }

        // The wait ends on the view model's error rather than on any text, because an unknown id
        // shows no details.
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); viewModel.state.value.error != null }
        assertEquals("未找到指定的eSIM", viewModel.state.value.error)
        // The user does own an eSIM, yet none of its data may appear for the foreign id.
        compose.onNodeWithText(esim.iccid).assertDoesNotExist()
    }

    @Test
    fun statisticsShowTheirCardsAndGoBack() {
        var back = 0
        // The statistics screen needs no login: its labels and back icon are checked for the id
        // passed in.
        compose.setContent { EsimStatisticsScreen("esim-9") { back++ } }
        compose.onNodeWithText("eSIM Statistics").assertExists()
        compose.onNodeWithText("eSIM统计").assertExists()
        compose.onNodeWithText("日使用量").assertExists()
        compose.onNodeWithContentDescription("返回").performClick()
        assertEquals(1, back)
    }

    @Test
    fun rechargeShowsTheEsimItsPackagesAndTheNotice() {
        // The recharge screen needs no backend either: it shows the id it was given, and choosing
        // a package only brings up the notice text.
        compose.setContent { EsimRechargeScreen("esim-9") {} }
        compose.onNodeWithText(activity.getString(R.string.esim_recharge)).assertExists()
        compose.onNodeWithText("eSIM ID: esim-9").assertExists()
        compose.onNodeWithText("3GB流量包").performClick()
        compose.onNodeWithText("充值功能正在开发中...").assertExists()
    }
}
