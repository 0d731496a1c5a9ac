/*
 * Runs the email verification screen against TestBackend for a newly created, logged-in address.
 * The steps follow a fixed order. The test resends a mail, sees the 60-second cool-down, checks
 * while the address is still unverified, opens the link the server recorded, then checks again and
 * confirms the success dialog.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import java.net.URL
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class EmailVerificationTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = TestBackend.signedOut()

    private fun text(id: Int) = compose.activity.getString(id)

    /**
     * Waits up to 10 s for at least count matching nodes, because some texts appear in more than
     * one place.
     */
    private fun awaitNodes(count: Int, matcher: androidx.compose.ui.test.SemanticsMatcher) = compose.waitUntil(10_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().size >= count
    }

    @Test
    fun resendStartsTheCoolDownAndTheCheckConfirmsTheOpenedLink() {
        val email = TestBackend.newEmail()
        TestBackend.logIn(email)
        var back = false
        compose.setContent { EmailVerificationScreen({ back = true }) }
        awaitNodes(1, hasText(email))

        // Sending starts the cool-down, which shows the remaining seconds on a disabled button.
        compose.onNodeWithText(text(R.string.email_verification_send)).performClick()
        awaitNodes(1, hasText("60s"))
        // Matching both the text and a click action picks the button rather than any other node
        // with the same text.
        compose.onNode(hasText("60s") and hasClickAction(), useUnmergedTree = false).assertIsNotEnabled()
        // The server records the link only after the send, so it is read once the cool-down shows.
        val link = TestBackend.server.lastVerificationLink(email)
        assertNotNull(link)

        // Checked before the link is opened: the server still says unverified.
        compose.onNodeWithText(text(R.string.email_verification_check)).performScrollTo().performClick()
        // The wait needs two matching nodes, so a single one already showing does not end it.
        awaitNodes(2, hasText(text(R.string.email_not_verified)))

        // Fetching the link over HTTP does what opening it would, so the server now reports the
        // address as verified.
        URL(link).readText()
        compose.onNodeWithText(text(R.string.email_verification_check)).performScrollTo().performClick()
        awaitNodes(1, hasText(text(R.string.email_verification_success)))
        // Confirming the success dialog runs the back callback.
        compose.onNodeWithText(text(R.string.dialog_ok)).performClick()
        assertTrue(back)
    }
}
