/*
 * Tests the step-by-step login flow: email, then password, then a code step that mails a code on
 * entry, ending in a completed or a failed state. Registration runs in @Before, but nothing is
 * composed until show(), which toCodeStep calls before typing. Both tests reach the code step the
 * same way and differ only in the code they type.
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
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.register.LoginStepScreen
import app.auth.components.ForgotPasswordDialog
import com.milerix.android.ui.screens.auth.AuthViewModel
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
class LoginStepScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private var loggedIn = false
    private val email = TestBackend.newEmail()

    @Before
    fun start() {
        TestBackend.signedOut()
        runBlocking { Dependencies.apiService.register(RegisterRequest(email, "Secret#Pass123", "Ada")) }
    }

    /**
     * Kept separate from start so each test composes the screen itself, after the account is
     * registered.
     */
    private fun show() = compose.setContent {
        CompositionLocalProvider(LocalViewModelStoreOwner provides HiltViewModels()) {
            LoginStepScreen(onLoginSuccess = { loggedIn = true }, onNavigateToRegister = {}, onNavigateBack = {})
        }
    }

    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    private fun type(label: Int, value: String) = compose.onNode(hasSetTextAction() and hasText(text(label))).performTextInput(value)
    private fun next() = compose.onNodeWithText(text(R.string.common_button_next)).performSemanticsAction(SemanticsActions.OnClick)
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }
    /**
     * substring = true also matches nodes whose text merely contains the value, such as a
     * countdown that appends its seconds.
     */
    private fun waitForText(value: String) = waitUntil { compose.onAllNodesWithText(value, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun toCodeStep(password: String) {
        show()
        type(R.string.auth_email, email)
        next()
        type(R.string.auth_password, password)
        next()
        // Step 3 mails a code on entry and counts the resend down.
        waitForText("Resend code in")
    }

    @Test
    fun emailPasswordCodeAndCompleteLogIn() {
        toCodeStep("Secret#Pass123")
        // The code step has a single editable node, so onNode(hasSetTextAction()) finds it; onNode
        // fails if several nodes match.
        compose.onNode(hasSetTextAction()).performTextInput(TestBackend.server.lastCode("login", email))
        compose.onAllNodesWithText("Login")[1].performSemanticsAction(SemanticsActions.OnClick)
        // Waits for a string fetched by its numeric resource id, then for the login callback.
        waitForText(text(2131952248))
        waitUntil { loggedIn }
        // The login leaves a stored token whose email is the registered one.
        assertTrue(GlobalTokenManager.isLoggedIn())
        assertEquals(email, runBlocking { Dependencies.authManager.getEmailFromToken() })
    }

    @Test
    fun aWrongCodeEndsInTheFailedStepWithItsHint() {
        toCodeStep("Secret#Pass123")
        // Guarantees a code that differs from the mailed one: if the mailed code is 000000 the
        // test types 111111, otherwise it types 000000.
        val wrong = if (TestBackend.server.lastCode("login", email) == "000000") "111111" else "000000"
        compose.onNode(hasSetTextAction()).performTextInput(wrong)
        compose.onAllNodesWithText("Login")[1].performSemanticsAction(SemanticsActions.OnClick)
        // The failed step shows a string fetched by its numeric resource id, and its hint appears
        // as a literal text.
        waitForText(text(2131952244))
        compose.onNodeWithText("验证码错误或已过期，请重新获取验证码").assertExists()
        assertFalse(loggedIn)
    }

}
