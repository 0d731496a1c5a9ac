/*
 * Walks the app from MainActivity, using the start, await, text, compose, scenario and context
 * members inherited from AppWalk. The tests cover the home-to-purchase path, the store's search
 * and tabs, a bought eSIM's detail, routes only the nav controller reaches, and an empty eSIM list
 * once the session ends. Any server state a test needs, such as a login or a paid order, is set
 * through TestBackend before start(). Stripe's sheet and the checkout web view are answered
 * through Robolectric shadows, so no outside server is reached. The tap helper waits for a text
 * before clicking it, so each step also waits for the screen before it to load.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasContentDescription
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.MainActivity
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.CreateOrderRequest
import com.milerix.android.data.model.Esim
import com.milerix.android.di.Dependencies
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The store, the purchase and the bought eSIMs, walked from MainActivity through the app's own navigation. */
@RunWith(AndroidJUnit4::class)
class StoreNavigationTest : AppWalk() {
    /**
     * Waits for the text, then scrolls to it where it sits in a scrollable parent. runCatching
     * drops the failure that performScrollTo throws for a node with no scrollable ancestor, so the
     * click still happens.
     */
    private fun tap(text: String) {
        await(text)
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    }

    /**
     * Requiring isSelectable picks the navigation tab over any other node with the same label.
     * onNode fails if more than one node matches.
     */
    private fun tab(label: Int) = compose.onNode(hasText(text(label)) and isSelectable()).performClick()

    /** An order of the Japan package, paid through the stand-in's test call: the eSIM it yields. */
    private fun buyEsim(token: String): Esim = runBlocking {
        // Each !! fails the test with an exception if the response has no body or no obj. The
        // order is marked paid on the server before the eSIMs are fetched. single() fails unless
        // the account holds exactly one eSIM.
        val order = Dependencies.apiService.createOrder("Bearer $token", CreateOrderRequest("JP-3GB-7D")).body()!!.obj!!
        assertTrue(TestBackend.server.markPaid(order.id))
        Dependencies.apiService.getUserEsims("Bearer $token").body()!!.obj!!.single()
    }

    /**
     * Searches the view tree depth-first in child order and returns the first WebView found, or
     * null if there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun homeCountryToItsPackagesToOnePackageToPurchaseAndStripe() {
        // Logs in before start() so the app opens with a session and can create the order.
        val auth = TestBackend.logIn()
        start()
        tap("JP")
        tap("日本 3GB 7天")
        tap(text(R.string.select_package))
        await("日本 3GB 7天")
        tap(text(R.string.purchase_pay_now))
        // The order is made through the API, still unpaid, and its payment intent goes to Stripe's sheet.
        await("$6.50 USD")
        // single() checks that pay-now created exactly one order for the account.
        val order = runBlocking { Dependencies.apiService.getOrders("Bearer ${auth.token}").body()!!.obj!!.items.single() }
        assertEquals(6.5, order.totalAmount, 0.001)
        assertTrue(order.paymentStatus != "paid")
        // Stripe's servers can't be reached: the sheet's activity ends without a result, as when it can't load the intent.
        scenario!!.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.stripe.android.paymentsheet.PaymentSheetActivity", started.intent.component!!.className)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        }
        // The failure opens the checkout web view with what the payment screen hands on.
        compose.waitUntil(15_000) {
            // Each poll moves the main looper 100 ms on, so posted work and delays run out.
            // onActivity runs on the main thread, so the URL is carried out through a local var.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            var url: String? = null
            scenario!!.onActivity { url = webView(it.window.decorView)?.let { view -> shadowOf(view).lastLoadedUrl } }
            // The wait ends once the web view's last loaded URL begins with the payment_failed
            // string.
            url?.startsWith(text(R.string.payment_failed)) == true
        }
    }

    @Test
    fun showAllOpensTheStoreItsSearchRegionsAndGlobalPackages() {
        start()
        tap(text(R.string.show_all))
        await("日本")
        // onNode needs exactly one editable field on screen.
        compose.onNode(hasSetTextAction()).performTextInput("韩")
        // The search has applied once the Japan entry is gone, so the tap that follows can't hit
        // the unfiltered list.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("日本")).fetchSemanticsNodes().isEmpty() }
        tap("韩国")
        await("韩国 5GB 10天")
        pressBack()
        tap(text(R.string.regions))
        tap("亚洲")
        // The region card lists the region's country codes.
        await("JP, KR, TH, SG")
        tap("亚洲 2GB 7天")
        await(text(R.string.select_package))
        // Two backs: from the package detail to the region's list, then to the store.
        pressBack()
        pressBack()
        tap(text(R.string.global_packages))
        tap("全球 3GB 15天")
        await("支持热点共享")
        pressBack()
        tap(text(R.string.package_type_regional))
        await("亚洲、欧洲 8GB 30天")
    }

    /**
     * Goes back through the activity's dispatcher, then moves the compose clock 1 s on so the
     * transition ends before the next lookup.
     */
    private fun pressBack() {
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.mainClock.advanceTimeBy(1_000)
    }

    @Test
    fun myEsimsFromTheUserTabListTheBoughtEsimAndOpenItsDetail() {
        val auth = TestBackend.logIn()
        // The eSIM is bought before start(), so the list loads it on first open.
        val esim = buyEsim(auth.token)
        start()
        tab(R.string.nav_user)
        tap("My eSIMs")
        await(esim.iccid)
        tap(text(R.string.view_details))
        await(text(R.string.card_data_usage))
        await(esim.orderNumber)
        // The copy control may sit below the fold, so it is scrolled into view before the click.
        compose.onNodeWithContentDescription(text(R.string.copy_activation_code)).performScrollTo().performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold exactly the eSIM's activation code.
        assertEquals(esim.details!!.activationCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** No control of the app leads to statistics or recharge: the app's graph, driven by its controller, opens their routes. */
    @Test
    fun statisticsAndRechargeOpenOnTheirRoutesWithTheEsimId() {
        var navController: NavHostController? = null
        // A bare ComponentActivity hosts NavigationContent directly, so the controller can be
        // captured. It is launched by hand and therefore closed by hand at the end.
        val host = ActivityScenario.launch(ComponentActivity::class.java)
        host.onActivity {
            it.setContent { NavigationContent(rememberNavController().also { navController = it }, viewModel(), Modifier) }
        }
        await("JP")
        // Each route is paired with a text that only its screen shows. The id esim-9 is carried in
        // the route.
        for ((route, shown) in listOf("esim_statistics/esim-9" to "日使用量", "esim_recharge/esim-9" to "eSIM ID: esim-9")) {
            // The NavController is driven on the UI thread.
            compose.runOnUiThread { navController!!.navigate(route) }
            await(shown)
        }
        host.close()
    }

    @Test
    fun myEsimsWithoutEsimsLeadToTheStoreAndAskForLoginOnceTheSessionEnds() {
        // No eSIM is bought for this login.
        TestBackend.logIn()
        start()
        tab(R.string.nav_user)
        tap("My eSIMs")
        compose.waitUntil(15_000) {
            // Advances the looper while the empty list loads, until the action_esim control
            // appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(hasContentDescription(text(R.string.action_esim))).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithContentDescription(text(R.string.action_esim)).performClick()
        await("日本")
        // The session ends while the user is in the store; back on the list, it asks for a login.
        TestBackend.signedOut()
        pressBack()
        tap(text(R.string.common_go_to_login))
        await(text(R.string.auth_forgot_send_code))
    }
}
