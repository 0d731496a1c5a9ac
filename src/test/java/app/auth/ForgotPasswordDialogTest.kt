/*
 * Drives the forgot-password dialog through both of its checks in one Compose test: first a
 * malformed email, then a new password that does not match its confirmation. Each click is
 * followed by an assertion on the message it should produce. The test ends by waiting for the
 * success callback to flip a local flag.
 */
package app.auth

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.components.ForgotPasswordDialog
import com.milerix.android.HiltViewModels
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.ui.screens.auth.AuthViewModel
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The forgot-password dialog of the login password step. Robolectric's default narrow screen: a
 * text field in a dialog window does not settle under Robolectric on screens 360dp wide or more.
 */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * A fresh address for each test instance; it is typed into the dialog and expected inside the
     * sent message.
     */
    private val email = TestBackend.newEmail()

    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    /**
     * Polls for up to 5000 ms. Each poll advances Robolectric's paused main looper by 50 ms, which
     * is what lets delayed work, such as the two-second success delay, run at all.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    @Test
    fun forgotPasswordDialogChecksTheEmailThenTheNewPassword() {
        // Opened from the password step's forgot-password link; its view model comes from Hilt
        // (hiltViewModel), so the test hands it one.
        var closed = false
        compose.setContent {
            ForgotPasswordDialog(onDismiss = {}, onSuccess = { closed = true }, model = HiltViewModels().defaultViewModelProviderFactory.create(AuthViewModel::class.java))
        }
        // Finds the editable node labelled with the given string, limited to nodes inside the
        // dialog window.
        fun field(label: Int) = compose.onNode(hasSetTextAction() and hasText(text(label)) and hasAnyAncestor(isDialog()))
        field(R.string.auth_email).performTextInput("not-an-email")
        // The send and reset buttons are found by their literal texts rather than by resource id.
        compose.onNodeWithText("发送验证码").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("邮箱格式不正确").assertExists()
        field(R.string.auth_email).performTextClearance()
        field(R.string.auth_email).performTextInput(email)
        compose.onNodeWithText("发送验证码").performSemanticsAction(SemanticsActions.OnClick)
        // Only a well-formed address gets the sent message, which is formatted with that address.
        compose.onNodeWithText(text(R.string.login_forgot_password_email_sent, email)).assertExists()
        field(R.string.verification_code).performTextInput("123456")
        field(R.string.auth_password).performTextInput("NewSecret1")
        field(R.string.confirm_password).performTextInput("NewSecret2")
        // With NewSecret1 and NewSecret2, reset shows the mismatch message instead of succeeding.
        compose.onNodeWithText("重置密码").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("两次输入的密码不一致").assertExists()
        field(R.string.confirm_password).performTextClearance()
        field(R.string.confirm_password).performTextInput("NewSecret1")
        compose.onNodeWithText("重置密码").performSemanticsAction(SemanticsActions.OnClick)
        // The dialog reports success two seconds after a valid reset.
        waitUntil { closed }
    }
}
