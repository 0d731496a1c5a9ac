/*
 * Drives the step-by-step registration screen against the test backend, signed out before each
 * test. Fields are found by their label text, buttons are pressed through the OnClick semantics
 * action, and each test waits for the next step by polling for its text while the Robolectric main
 * looper is advanced. The emailed code is read back from the test server with lastCode, so the
 * code step can be passed without mail. The first test registers and then checks the stored tokens
 * and the profile name through the API. The others check that the email, password and code steps
 * refuse bad input.
 */
package app.auth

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
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.assertIsNotEnabled
import com.milerix.android.data.model.RegisterRequest
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.register.RegisterStepScreen
import com.milerix.android.HiltViewModels
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.di.Dependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.milerix.android.utils.GlobalTokenManager
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RegisterStepScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Set only by onRegisterSuccess; the four-step test polls it to know the screen reported
     * success.
     */
    private var registered = false
    /**
     * The email test below shows that the email step refuses an example.com address, so the
     * generated address is moved to a domain that step accepts.
     */
    private val email = TestBackend.newEmail().replace("@example.com", "@gmail.com")

    @Before
    fun start() {
        // Clears any session first, so the screen always starts from a signed-out app.
        TestBackend.signedOut()
        compose.setContent {
            // View models the screen asks for come from this HiltViewModels owner instead of the
            // activity.
            CompositionLocalProvider(LocalViewModelStoreOwner provides HiltViewModels()) {
                RegisterStepScreen(onRegisterSuccess = { registered = true }, onNavigateToLogin = {}, onNavigateBack = {})
            }
        }
    }

    /**
     * Resolves a string resource with format arguments, so each assertion matches exactly what the
     * screen renders, e.g. text(R.string.auth_resend_verification_countdown, 60).
     */
    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    /**
     * Picks the single editable node that carries the label text; onNode fails the test if no node
     * or more than one node matches.
     */
    private fun type(label: Int, value: String) = compose.onNode(hasSetTextAction() and hasText(text(label))).performTextInput(value)
    /** Waits with the main looper's clock running, so replies posted to the main thread arrive. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000) {
        // Each poll advances the main looper's clock by 50 ms before checking, for up to 5000 ms
        // of wall time in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
    /**
     * Uses onAllNodes, so the wait ends as soon as at least one node shows the text, even if
     * several do.
     */
    private fun waitFor(id: Int, vararg args: Any) = waitUntil {
        compose.onAllNodes(hasText(text(id, *args))).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun fourStepsCreateTheAccountAndLogIn() {
        type(R.string.auth_email, email)
        // More than one node can carry the Next text, so the first is clicked; the semantics
        // action runs the click handler directly, with no touch input.
        compose.onAllNodesWithText(text(R.string.auth_next))[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor(2131952761)
        type(R.string.auth_password, "Secret#Pass123")
        type(R.string.confirm_password, "Secret#Pass123")
        // Checked before submitting: the strength label changes while the password is typed.
        compose.onNodeWithText(text(R.string.password_strength_strong)).assertExists()
        // The password step is submitted, then the confirm button is pressed; the code field is
        // waited for only after both clicks.
        compose.onNodeWithText(text(R.string.auth_complete_registration)).performSemanticsAction(SemanticsActions.OnClick)
        // Step 3: the code is mailed, the resend button counts down, the typed code is checked.
        compose.onNodeWithText(text(R.string.auth_confirm)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.verification_code)
        // The countdown text is formatted with 60, so this checks that the countdown is still at
        // its starting value.
        compose.onNodeWithText(text(R.string.auth_resend_verification_countdown, 60)).assertExists()
        // Reads the code the test server stored for the purpose "register" and this address, so
        // the matching code is typed.
        type(R.string.verification_code, TestBackend.server.lastCode("register", email))
        compose.onNodeWithText(text(R.string.auth_continue)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.register_step_4_title)
        type(R.string.personal_info_name_hint, "Ada Traveller")
        compose.onNodeWithText(text(R.string.complete_registration)).performSemanticsAction(SemanticsActions.OnClick)
        // Registration finishes asynchronously, so the test waits for the success callback before
        // checking the session.
        waitUntil { registered }
        // Tokens and user are stored: the app counts as logged in.
        assertTrue(GlobalTokenManager.isLoggedIn())
        // The email decoded from the stored token must be the registered address, so the stored
        // token belongs to the new account.
        assertEquals(email, runBlocking { Dependencies.authManager.getEmailFromToken() })
        // The name typed on step 4 is the account's name.
        assertEquals("Ada Traveller", runBlocking { Dependencies.apiService.getUserProfile("Bearer " + Dependencies.authManager.getToken()).body()!!.obj!!.name })
    }

    @Test
    fun emailStepRefusesOtherDomainsAndTakenAddresses() {
        type(R.string.auth_email, "someone@example.com")
        compose.onAllNodesWithText(text(R.string.auth_next))[0].performSemanticsAction(SemanticsActions.OnClick)
        // Asserted right after the click, with no wait, so the refusal for the other domain must
        // already be on screen.
        compose.onNodeWithText(text(R.string.send_failed)).assertExists()
        // Creates the account straight through the API, so the email step then finds the address
        // taken; the reply itself is ignored.
        runBlocking { Dependencies.apiService.register(RegisterRequest(email, "Secret#Pass123", "Taken")) }
        // onNode needs exactly one editable node, so this also checks that the email step has a
        // single field.
        compose.onNode(hasSetTextAction()).performTextClearance()
        type(R.string.auth_email, email)
        compose.onAllNodesWithText(text(R.string.auth_next))[0].performSemanticsAction(SemanticsActions.OnClick)
        // The taken-address message depends on a reply, so it is waited for rather than asserted
        // at once.
        waitFor(R.string.step_auth_email_validation_exists)
    }

    @Test
    fun passwordStepWantsEightCharactersAndAMatchingConfirmation() {
        type(R.string.auth_email, email)
        compose.onAllNodesWithText(text(R.string.auth_next))[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor(2131952761)
        // A four-character password shows the weak label.
        type(R.string.auth_password, "Ab1!")
        compose.onNodeWithText(text(R.string.password_strength_weak)).assertExists()
        // The confirmation differs from the password by one character, so the mismatch error must
        // show as well.
        type(R.string.confirm_password, "Ab1!x")
        compose.onNodeWithText(text(R.string.auth_complete_registration)).performSemanticsAction(SemanticsActions.OnClick)
        // Both errors appear together after one submit: the length error and the mismatch error.
        compose.onNodeWithText("密码至少需要8位字符").assertExists()
        compose.onNodeWithText("两次输入的密码不一致").assertExists()
        // The text waited for after the email step is still shown, so the screen did not move on.
        compose.onNodeWithText(text(2131952761)).assertExists()
    }

    @Test
    fun aWrongCodeIsRefusedOnTheCodeStep() {
        type(R.string.auth_email, email)
        compose.onAllNodesWithText(text(R.string.auth_next))[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor(2131952761)
        type(R.string.auth_password, "Secret#Pass123")
        type(R.string.confirm_password, "Secret#Pass123")
        compose.onNodeWithText(text(R.string.auth_complete_registration)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(text(R.string.auth_confirm)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.verification_code)
        // Five digits leave Continue disabled, so no request is made for a short code.
        type(R.string.verification_code, "12345")
        compose.onNodeWithText(text(R.string.auth_continue)).assertIsNotEnabled()
        // Picks a six-digit code that cannot match: 111111 if the stored code happens to be
        // 000000, otherwise 000000.
        val wrong = if (TestBackend.server.lastCode("register", email) == "000000") "111111" else "000000"
        compose.onNode(hasSetTextAction()).performTextClearance()
        type(R.string.verification_code, wrong)
        compose.onNodeWithText(text(R.string.auth_continue)).performSemanticsAction(SemanticsActions.OnClick)
        // The refusal text is an English literal, not a resource, and it arrives only after the
        // reply, hence the wait.
        waitUntil { compose.onAllNodesWithText("Invalid or expired verification code").fetchSemanticsNodes().isNotEmpty() }
        // The step 4 title is absent, so the wrong code did not advance the flow.
        compose.onNodeWithText(text(R.string.register_step_4_title)).assertDoesNotExist()
    }
}
