/*
 * Tests the password change screen against the test backend. submit fills the current, new and
 * repeated password fields and presses the change button. Results are checked on screen and by
 * real login attempts: logsIn requests a login code and logs in with it, so a password counts as
 * valid only if the backend accepts it.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.LoginRequest
import com.milerix.android.data.model.SendVerificationCodeRequest
import com.milerix.android.di.Dependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SecuritySettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Set only by the screen's navigate-back callback; the success test checks it after the dialog
     * closes.
     */
    private var back = false

    @Before
    fun setUp() = TestBackend.signedOut()

    private fun text(id: Int) = compose.activity.getString(id)

    /**
     * Polls up to 10 s until at least one node shows the text.
     */
    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun show() = compose.setContent { SecuritySettingsScreen(onNavigateBack = { back = true }) }

    private fun submit(current: String, new: String, repeated: String) {
        // The text is replaced rather than typed, so submit can be called again on the same form
        // without old text left in the fields.
        compose.onNode(hasSetTextAction() and hasText(text(R.string.security_current_password))).performTextReplacement(current)
        compose.onNode(hasSetTextAction() and hasText(text(R.string.security_new_password))).performTextReplacement(new)
        compose.onNode(hasSetTextAction() and hasText(text(R.string.security_confirm_new_password))).performTextReplacement(repeated)
        // The button shares its text with nothing editable, so the match is narrowed to a
        // clickable node that is not a text field; it is scrolled into view before the click.
        compose.onNode(hasText(text(R.string.change_password_label)) and !hasSetTextAction() and androidx.compose.ui.test.hasClickAction())
            .performScrollTo().performClick()
    }

    private fun logsIn(email: String, password: String) = runBlocking {
        val api = Dependencies.apiService
        // Each attempt first has a fresh login code sent, because login needs the emailed code as
        // well as the password.
        api.sendVerificationCode(SendVerificationCodeRequest(email, "login"))
        // A missing body counts as a failed login, since null == true is false.
        api.login(LoginRequest(email, password, TestBackend.server.lastCode("login", email))).body()?.success == true
    }

    @Test
    fun changedPasswordLogsIn() {
        val email = TestBackend.newEmail()
        // Signs in with a known password, so the current-password field has a value to check
        // against.
        TestBackend.logIn(email, "Secret#Pass123")
        show()
        submit("Secret#Pass123", "Fresh#Pass456", "Fresh#Pass456")
        // The success message arrives after the backend call, so it is waited for; pressing OK
        // must then navigate back.
        awaitText(text(R.string.security_password_changed))
        compose.onNodeWithText(text(R.string.dialog_ok)).performClick()
        assertTrue(back)
        assertTrue(logsIn(email, "Fresh#Pass456"))
        // After the change, the old password must be refused.
        assertFalse(logsIn(email, "Secret#Pass123"))
    }

    @Test
    fun mismatchShortAndWrongCurrentPasswordsAreRefused() {
        val email = TestBackend.newEmail()
        TestBackend.logIn(email, "Secret#Pass123")
        show()
        // The repeated password differs only in its last digit, so only the mismatch error
        // applies.
        submit("Secret#Pass123", "Fresh#Pass456", "Fresh#Pass457")
        awaitText(text(R.string.error_password_mismatch))
        // A five-character pair that matches, so only the too-short error applies.
        submit("Secret#Pass123", "abc12", "abc12")
        awaitText(text(R.string.error_password_too_short))
        // The wrong-current-password message comes from the server as an English literal, not a
        // resource.
        submit("Wrong#Pass000", "Fresh#Pass456", "Fresh#Pass456")
        awaitText("Current password is incorrect")
        // None of the three refused submits may have changed the password.
        assertTrue(logsIn(email, "Secret#Pass123"))
    }
}
