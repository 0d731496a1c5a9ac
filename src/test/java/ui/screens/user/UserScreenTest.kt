/*
 * Tests the user tab against the test backend. showUserTab passes six callbacks that each append a
 * tag to opened, so navigation is checked by the order of the tags. Most tests log in through
 * TestBackend, wait for the profile name and then act through the UI, checking the backend or
 * AuthManager afterwards. One test calls the view model's login check directly, and one starts
 * signed out to check the redirect to login.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.di.Dependencies
import com.milerix.android.data.model.UpdateProfileRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UserScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Collects callback tags in the order the screen calls them.
     */
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() = TestBackend.signedOut()

    /**
     * The order is login, orders, settings, help, about, esim; the tags below depend on it.
     */
    private fun showUserTab() = compose.setContent {
        UserScreen({ opened += "login" }, { opened += "orders" }, { opened += "settings" }, { opened += "help" },
            { opened += "about" }, { opened += "esim" })
    }

    private fun text(id: Int) = compose.activity.getString(id)

    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun headerShowsTheLoggedInUserAndMenuRowsOpenTheirScreens() {
        val email = TestBackend.newEmail()
        TestBackend.logIn(email)
        showUserTab()
        // The profile loads asynchronously; "Test Traveller" is the name the logged-in test user
        // has.
        awaitText("Test Traveller")
        compose.onNodeWithText(email).assertExists()
        // The four rows are matched by resource text and the eSIM row by its literal text; each
        // row is scrolled into view before the click.
        for (id in listOf(R.string.order_history, R.string.settings, R.string.help_center, R.string.about)) {
            compose.onNodeWithText(text(id)).performScrollTo().performClick()
        }
        compose.onNodeWithText("My eSIMs").performScrollTo().performClick()
        // Each click must call exactly its own callback, once, in click order.
        assertEquals(listOf("orders", "settings", "help", "about", "esim"), opened)
    }

    @Test
    fun editProfileDialogSavesToTheBackend() {
        TestBackend.logIn()
        showUserTab()
        awaitText("Test Traveller")
        compose.onNodeWithContentDescription("Edit Profile").performClick()
        // The name field is found by the value it currently holds, and the phone field by its
        // hint.
        compose.onNode(hasSetTextAction() and hasText("Test Traveller")).performTextReplacement("Ada Lovelace")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.personal_info_phone_hint))).performTextReplacement("+44 20 7946 0000")
        compose.onNodeWithText(text(R.string.edit_profile)).assertExists()
        // Clicks the last clickable node inside the dialog, which this test takes to be the save
        // button, so it relies on the dialog's button order.
        compose.onAllNodes(hasAnyAncestor(isDialog()) and hasClickAction()).onLast().performClick()
        awaitText("Ada Lovelace")
        // Waits until the dialog title is gone, so the dialog closed after the save.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(R.string.edit_profile))).fetchSemanticsNodes().isEmpty() }
        val user = runBlocking { Dependencies.apiService.getUserProfile("Bearer " + Dependencies.authManager.getToken()).body()!!.obj!! }
        assertEquals("Ada Lovelace", user.name)
        assertEquals("+44 20 7946 0000", user.phone)
    }

    @Test
    fun pullToRefreshReloadsTheProfile() {
        TestBackend.logIn()
        showUserTab()
        awaitText("Test Traveller")
        runBlocking {
            // Changes the name behind the screen's back (phone set to null), so only a reload can
            // show it.
            Dependencies.apiService.updateProfile("Bearer " + Dependencies.authManager.getToken(), UpdateProfileRequest("Renamed", "Elsewhere", null))
        }
        // A downward swipe on the scrollable content starts pull-to-refresh.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        // First name "Renamed" and last name "Elsewhere" are shown joined by a space.
        awaitText("Renamed Elsewhere")
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        val email = TestBackend.newEmail()
        TestBackend.logIn(email)
        showUserTab()
        awaitText(email)
        compose.onNodeWithText(text(R.string.logout)).performScrollTo().performClick()
        // Logout must call only the login callback.
        assertEquals(listOf("login"), opened)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(email)).fetchSemanticsNodes().isEmpty() }
        // Both the raw token and the stored user must be gone after logout.
        assertNull(runBlocking { Dependencies.authManager.getRawToken() })
        assertNull(runBlocking { Dependencies.authManager.getUser() })
    }

    @Test
    fun theLoginCheckLoadsASignedInUserAndKeepsTheSession() {
        TestBackend.logIn()
        // Built directly, with no compose content, to test the login check on its own.
        val viewModel = UserProfileViewModel()
        // runBlocking runs the suspending check to completion, so the state read next is final.
        runBlocking { checkLoginAndLoadDataCoroutine(viewModel) }
        assertEquals("Test Traveller", viewModel.state.value.user?.name)
        assertEquals(false, viewModel.state.value.isLoading)
        // The check must keep the stored token rather than clear it.
        assertNotNull(runBlocking { Dependencies.authManager.getRawToken() })
    }

    @Test
    fun signedOutUserIsSentToLogin() {
        showUserTab()
        // The login check runs asynchronously, so the test waits for the first navigation
        // callback.
        compose.waitUntil(10_000) { opened.isNotEmpty() }
        assertEquals(listOf("login"), opened)
    }
}
