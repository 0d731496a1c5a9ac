/*
 * Drives the single-form register screen under Robolectric against the test backend. Each test
 * signs out, composes RegisterScreen with Hilt-provided view models, and fills the four fields
 * through the same label-matching helper. The first test expects the login callback and a server
 * that now knows the address. The second expects a taken address, a weak password and a mismatch
 * to keep the user on the form.
 */
package app.auth

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.register.RegisterScreen
import com.milerix.android.HiltViewModels
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.di.Dependencies
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RegisterScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Set only by the onNavigateToLogin lambda: the first test waits for it, the second asserts it
     * stayed false.
     */
    private var toLogin = false
    /**
     * JUnit builds a new instance per test, so every test gets its own unused address.
     */
    private val email = TestBackend.newEmail()

    @Before
    fun start() {
        TestBackend.signedOut()
        compose.setContent {
            // The screen takes its view models from the owner HiltViewModels() returns rather than
            // from the bare ComponentActivity.
            CompositionLocalProvider(LocalViewModelStoreOwner provides HiltViewModels()) {
                RegisterScreen(onRegisterSuccess = {}, onNavigateToLogin = { toLogin = true })
            }
        }
    }

    private fun text(id: Int) = compose.activity.getString(id)
    /**
     * hasSetTextAction narrows the label match to editable fields, so a plain text showing the
     * same words is never typed into.
     */
    private fun type(label: Int, value: String) = compose.onNode(hasSetTextAction() and hasText(text(label))).performTextInput(value)
    /**
     * Each poll runs Robolectric's main looper for 50 ms, so network replies and delayed tasks
     * posted there get handled. The condition is read after that, for at most 5 s in all.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
    private fun fill(mail: String, password: String, confirm: String) {
        type(R.string.auth_full_name, "Ada Traveller")
        type(R.string.auth_email, mail)
        type(R.string.auth_password, password)
        type(R.string.confirm_password, confirm)
    }

    @Test
    fun aNewAccountIsRegisteredAndLeadsToLogin() {
        fill(email, "Secret#Pass123", "Secret#Pass123")
        // The typed address is checked on the stand-in, and the password meets the rule.
        waitUntil { compose.onAllNodesWithContentDescription("Email available").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(R.string.auth_password_can_register)).assertExists()
        // The click goes through the button's semantics action, which runs its handler directly.
        compose.onNodeWithText(text(R.string.create_account)).performSemanticsAction(SemanticsActions.OnClick)
        waitUntil { toLogin }
        // The success message is still composed at the moment the callback has fired.
        compose.onNodeWithText(text(R.string.auth_success_registration_complete)).assertExists()
        // body()!! fails the test outright if the availability call returns no body.
        assertTrue(runBlocking { Dependencies.apiService.checkEmailExistence(email).body()!!.obj.existingUser })
    }

    @Test
    fun aTakenEmailAWeakPasswordAndAMismatchAreRefused() {
        // The address is registered through the API first, so the screen's availability check
        // finds it taken.
        runBlocking { Dependencies.apiService.register(RegisterRequest(email, "Secret#Pass123", "Taken")) }
        fill(email, "weakpass", "weakpass2")
        waitUntil { compose.onAllNodesWithContentDescription("Email exists").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(R.string.auth_error_email_already_registered)).assertExists()
        compose.onNodeWithText(text(R.string.auth_password_cannot_register)).assertExists()
        compose.onNodeWithText(text(R.string.create_account)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(text(R.string.auth_field_password_mismatch)).assertExists()
        // With the confirmation retyped to match, the next click reports the weak password instead
        // of the mismatch.
        compose.onNode(hasSetTextAction() and hasText(text(R.string.confirm_password))).performTextClearance()
        type(R.string.confirm_password, "weakpass")
        compose.onNodeWithText(text(R.string.create_account)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(text(R.string.auth_field_password_weak)).assertExists()
        // Neither refused click reached the login callback.
        assertFalse(toLogin)
    }
}
