/*
 * Tests buying and paying in pieces: the purchase screen creating an order, the payment screen
 * answering Stripe's sheet, and the checkout web view catching its return URL. Each screen is
 * composed alone in a bare ComponentActivity, and every result is captured through its callbacks.
 * The sheet is answered the way its activity would answer, through Robolectric's record of
 * activities started for a result. waitFor advances the main looper 50 ms on each poll, so posted
 * work and delays run out.
 */
package app.ui.purchase

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.service.PaymentService
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.purchase.PurchaseViewModel
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import payment.screen.PaymentScreen
import webview.PaymentWebView

@RunWith(AndroidJUnit4::class)
class PurchaseTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = TestBackend.signedOut()

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    @Test
    fun purchaseCreatesAnUnpaidOrderAndHandsItsPaymentIntentOn() {
        // The order must belong to a logged-in account, and getOrders below reads it back with the
        // same token.
        val auth = TestBackend.logIn()
        val api = Dependencies.apiService
        var payment: Triple<String, Double, String>? = null
        compose.setContent {
            // The payment callback receives the client secret, the amount and the currency. The
            // view models are built from the shared dependencies.
            purchaseScreen(
                "JP-3GB-7D", {}, {}, {}, {}, { secret, amount, currency -> payment = Triple(secret, amount, currency) },
                PurchaseViewModel(api, Dependencies.authManager, PaymentService(api, Dependencies.authManager)),
                SinglePackageDetailViewModel(api),
            )
        }

        waitFor { compose.onAllNodes(hasText("日本 3GB 7天")).fetchSemanticsNodes().isNotEmpty() }
        // The plus control raises the quantity to 2, so the total is 2 × 6.50 = 13.0.
        compose.onNodeWithText("+").performScrollTo().performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.purchase_pay_now)).performScrollTo().performClick()
        waitFor { payment != null }
        // Amount and currency are handed on as the order's total and "usd".
        assertEquals(13.0, payment!!.second, 0.001)
        assertEquals("usd", payment!!.third)
        // single() checks exactly one order. It stays unpaid because no sheet has answered.
        val order = runBlocking { api.getOrders("Bearer ${auth.token}").body()!!.obj!!.items.single() }
        assertEquals(13.0, order.totalAmount, 0.001)
        assertTrue(order.paymentStatus != "paid")
    }

    // The host answers the PaymentSheet the app started, as Stripe's activity would.
    private fun answerPaymentSheet(result: PaymentSheetResult?) {
        // Waits until the PaymentSheet's start is recorded, then takes it off the queue.
        waitFor { shadowOf(compose.activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        val data = result?.let {
            // Builds the sheet's Result type by reflection, wrapping the PaymentSheetResult
            // through its constructor. toBundle() then gives the extras the app reads back. A null
            // result sends RESULT_CANCELED with no data.
            val type = Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
            val bundle = type.getMethod("toBundle").invoke(type.getConstructor(PaymentSheetResult::class.java).newInstance(it)) as android.os.Bundle
            Intent().putExtras(bundle)
        }
        shadowOf(compose.activity).receiveResult(started.intent, if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    @Test
    fun paymentSheetSuccessReachesTheSuccessCallback() {
        var succeeded = false
        // The fifth argument is the success callback and the sixth is the failure callback.
        compose.setContent { PaymentScreen("pi_1_secret_2", 13.0, "usd", {}, { succeeded = true }, {}) }

        // 13.0 "usd" is shown as "$13.00 USD".
        compose.onNodeWithText("$13.00 USD").assertExists()
        answerPaymentSheet(PaymentSheetResult.Completed)
        waitFor { succeeded }
    }

    @Test
    fun paymentSheetFailureReachesTheFailureCallback() {
        var failure: String? = null
        compose.setContent { PaymentScreen("pi_1_secret_2", 13.0, "usd", {}, {}, { failure = it }) }

        // A cancel with no data reaches the failure callback, whose message begins with
        // payment_failed.
        answerPaymentSheet(null)
        waitFor { failure != null }
        assertTrue(failure!!.startsWith(compose.activity.getString(R.string.payment_failed)))
    }

    @Test
    fun checkoutWebViewOpensThePageAndEndsOnTheReturnUrl() {
        var paid = false
        val url = TestBackend.server.baseUrl() + "checkout/cs_1"
        compose.setContent { PaymentWebView(url, {}, { paid = true }, {}) }
        // Lets the composition attach the WebView and load the page before it is searched for.
        compose.waitForIdle()

        val webView = findWebView(compose.activity.window.decorView)!!
        // The page loads the exact URL given.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The page's return URL, as the checkout would redirect to it.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("milerix://payment/success?lang=zh_CN")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client claims the URL by returning true and calls the success callback.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        assertTrue(paid)
    }

    /**
     * Depth-first, first match in child order, or null.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
