/*
 * Checks the order history screen against orders created on TestBackend for a logged-in user.
 * order() places an order through the API with the given package code and quantity and returns the
 * created order. Its number and timestamp can then be looked up on the screen. The view model
 * comes from viewModel() inside setContent, scoped to the test activity.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.CreateOrderRequest
import com.milerix.android.di.Dependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OrderHistoryTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = TestBackend.signedOut()

    /**
     * Resolves a resource with format arguments, such as the quantity label for 2.
     */
    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)

    /** Waits until the texts show together (the list is hidden while the orders load, which the screen starts twice). */
    private fun awaitText(vararg texts: String) = compose.waitUntil(10_000) {
        // Every text must be present in the same poll, so a list that shows partly and then hides
        // while it loads again cannot end the wait early.
        texts.all { compose.onAllNodes(hasText(it, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun order(code: String, quantity: Int) = runBlocking {
        val auth = "Bearer " + Dependencies.authManager.getToken()
        // A newly created order is unpaid, and the first test relies on that for its pending
        // statuses.
        Dependencies.apiService.createOrder(auth, CreateOrderRequest(code, quantity)).body()!!.obj!!
    }

    @Test
    fun listsTheOrdersMadeOnTheBackendWithTheirStatus() {
        TestBackend.logIn()
        val unpaid = order("JP-3GB-7D", 2)
        var back = false
        // The created time is expected in a trimmed form: a stamp shaped yyyy-MM-ddTHH:mm:ss is
        // cut to its first 16 characters, and its T becomes a space, giving yyyy-MM-dd HH:mm.
        compose.setContent { OrderHistoryScreen({ back = true }, viewModel()) }
        // The order's time shows as the stand-in gave it, to the minute.
        awaitText(unpaid.orderNumber, unpaid.createdAt.take(16).replace('T', ' '), "3GB", text(R.string.order_history_quantity_label, 2),
            text(R.string.status_pending), text(R.string.payment_pending))

        // Refresh brings in an order made since, paid on the backend.
        val paid = order("KR-5GB-10D", 1)
        // The payment is marked on the backend only, so the screen keeps the old list until it is
        // refreshed.
        assertTrue(TestBackend.server.markPaid(paid.id))
        // The refresh icon reloads the list, which then shows the new order with its succeeded
        // payment.
        compose.onNodeWithContentDescription(text(R.string.general_refresh)).performClick()
        awaitText(paid.orderNumber, text(R.string.payment_succeeded))
        compose.onNodeWithContentDescription(text(R.string.general_back)).performClick()
        assertTrue(back)
    }

    @Test
    fun noOrdersShowsTheEmptyCard() {
        TestBackend.logIn()
        compose.setContent { OrderHistoryScreen({}, viewModel()) }
        // A logged-in user with no orders sees the empty-state card.
        awaitText(text(R.string.order_history_empty_state))
    }
}
