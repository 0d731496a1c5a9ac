/*
 * Tests the single-page login screen against TestBackend. A correct email, password and mailed
 * code log in; a wrong password shows the server's message; and empty fields are reported one at a
 * time. Before each test the backend is signed out, an account is registered through the real API
 * service, and the screen is composed under a HiltViewModels store owner. The tests type into
 * fields found by their label text and click the second node that shows the login label.
 */
package app.auth

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.register.LoginScreen
import com.milerix.android.HiltViewModels
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private var loggedIn = false
    private val email = TestBackend.newEmail()

    @Before
    fun start() {
        TestBackend.signedOut()
        // runBlocking waits for the registration, so the account exists before the screen is
        // composed.
        runBlocking { Dependencies.apiService.register(RegisterRequest(email, "Secret#Pass123", "Ada")) }
        compose.setContent {
            // Providing HiltViewModels as the ViewModelStoreOwner makes view model lookups inside
            // LoginScreen go to this owner.
            CompositionLocalProvider(LocalViewModelStoreOwner provides HiltViewModels()) {
                LoginScreen(onLoginSuccess = { loggedIn = true }, onNavigateToRegister = {})
            }
        }
    }

    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    private fun type(label: Int, value: String) = compose.onNode(hasSetTextAction() and hasText(text(label))).performTextInput(value)
    /**
     * Each poll advances the paused main looper by 50 ms so that coroutines and timers can
     * progress; the wait gives up after 5000 ms.
     */
    private fun waitForText(value: String) = compose.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty()
    }
    /**
     * code is a function, so the mailed code is read only after the countdown appears, not when
     * the helper is called.
     */
    private fun sendCodeAndLogIn(password: String, code: () -> String) {
        type(R.string.auth_email, email)
        type(R.string.auth_password, password)
        compose.onNodeWithText(text(R.string.auth_forgot_send_code)).performSemanticsAction(SemanticsActions.OnClick)
        // The code button counts the 60 s cooldown down.
        waitForText("60s")
        type(R.string.verification_code, code())
        // More than one node shows the login text; the click goes to the second of them.
        compose.onAllNodesWithText(text(R.string.login))[1].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun emailPasswordAndMailedCodeLogIn() {
        sendCodeAndLogIn("Secret#Pass123") { TestBackend.server.lastCode("login", email) }
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); loggedIn }
        // A successful login also leaves a stored token whose email matches the registered
        // account.
        assertTrue(GlobalTokenManager.isLoggedIn())
        assertEquals(email, runBlocking { Dependencies.authManager.getEmailFromToken() })
    }

    @Test
    fun aWrongPasswordOrCodeShowsTheServersMessage() {
        sendCodeAndLogIn("Wrong#Pass123") { TestBackend.server.lastCode("login", email) }
        waitForText("Incorrect email or password")
        assertFalse(loggedIn)
    }

    @Test
    fun emptyFieldsAreNamedBeforeAnyRequest() {
        // Each click with a field still empty shows that field's error, in order: email first,
        // then password, then code.
        compose.onAllNodesWithText(text(R.string.login))[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(text(R.string.error_email)).assertExists()
        type(R.string.auth_email, email)
        compose.onAllNodesWithText(text(R.string.login))[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(text(R.string.error_password)).assertExists()
        type(R.string.auth_password, "Secret#Pass123")
        compose.onAllNodesWithText(text(R.string.login))[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(text(R.string.error_code)).assertExists()
        assertFalse(loggedIn)
    }
}
