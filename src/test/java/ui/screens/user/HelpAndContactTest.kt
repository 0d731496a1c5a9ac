/*
 * Covers the help center, FAQ, contact support form and contact details screens. Most of their
 * content sits in a lazy list, so node() scrolls the list to a matcher before returning the
 * interaction. field() uses node() to type into the text field whose label matches. The support
 * test sends through a real ContactViewModel and then reads the message TestBackend stored. The
 * validation test compares the stored count before and after, which shows that nothing was sent.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.viewmodels.ContactViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HelpAndContactTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = TestBackend.signedOut()

    private fun text(id: Int) = compose.activity.getString(id)

    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        // Substring matching accepts the text as part of a longer node text.
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The node, scrolled into the screen's lazy list first. */
    private fun node(matcher: SemanticsMatcher): SemanticsNodeInteraction {
        // Lazy-list items outside the viewport are not composed, so they cannot be found until the
        // list is scrolled to them.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(matcher)
        return compose.onNode(matcher)
    }

    /**
     * Requiring a set-text action limits the match to the editable field, not to another node with
     * the same words.
     */
    private fun field(label: String, value: String) = node(hasSetTextAction() and hasText(label)).performTextInput(value)

    @Test
    fun helpCenterLeadsToFaqAndSupportAndOpensOneAnswerAtATime() {
        val opened = mutableListOf<String>()
        compose.setContent { HelpCenterScreen({ opened += "back" }, { opened += "faq" }, { opened += "support" }) }
        // These two taps go to the FAQ and support callbacks. Back is never pressed, so it does
        // not appear in the list.
        compose.onNodeWithText(text(R.string.menu_search_subtitle_partial)).performClick()
        compose.onNodeWithText("联系客服").performClick()
        assertEquals(listOf("faq", "support"), opened)
        node(hasText(text(R.string.faq_q1))).performClick()
        compose.onNodeWithText(text(R.string.faq_a1)).assertExists()
        // Opening the fourth question closes the first, so only one answer shows at a time.
        node(hasText(text(R.string.faq_q4))).performClick()
        compose.onNodeWithText(text(R.string.faq_a4)).assertExists()
        compose.onNodeWithText(text(R.string.faq_a1)).assertDoesNotExist()
    }

    @Test
    fun faqListsTheQuestionsAndShowsAnAnswerOnTap() {
        compose.setContent { FAQScreen {} }
        compose.onNodeWithText(text(R.string.faq_q2)).performClick()
        compose.onNodeWithText(text(R.string.faq_a2)).assertExists()
    }

    @Test
    fun contactSupportSendsTheMessageTheBackendStores() {
        var back = false
        compose.setContent { ContactSupportScreen({ back = true }, ContactViewModel(Dependencies.apiService)) }
        field("Name", "Ada Traveller")
        field("Email", "ada@mail.example.com")
        field("Subject", "No data in Japan")
        field("Message", "The eSIM shows no signal in Tokyo.")
        // The send button lies below the fields, so node() scrolls to it first.
        node(hasText(text(R.string.send_message))).performClick()
        awaitText("Message Sent")
        // The last stored message must carry both the subject and the sender's email.
        val stored = TestBackend.server.contactMessages().last()
        assertTrue(stored.contains("No data in Japan") && stored.contains("ada@mail.example.com"))
        // Dismissing the sent dialog runs the back callback.
        compose.onNodeWithText("OK").performClick()
        assertTrue(back)
    }

    @Test
    fun contactFormRefusesBlankAndInvalidFieldsWithoutSending() {
        val before = TestBackend.server.contactMessages().size
        compose.setContent { ContactSupportScreen({}, ContactViewModel(Dependencies.apiService)) }
        // Only the email is filled, and with text that is not an address, so each of the four
        // fields gets its own error.
        field("Email", "not-an-email")
        node(hasText(text(R.string.send_message))).performClick()
        // One message per field, in form order: name, email, subject and message.
        for (message in listOf("请输入姓名", "请输入有效的邮箱地址", "请输入主题", "请输入消息内容")) {
            node(hasText(message)).assertExists()
        }
        // The backend's message count is unchanged, so a form that fails validation sends nothing.
        assertEquals(before, TestBackend.server.contactMessages().size)
    }

    @Test
    fun contactUsShowsTheServiceEmailAndAddress() {
        compose.setContent { ContactUsScreen {} }
        for (id in listOf(R.string.user_customer_service_email_content, R.string.user_physical_address_content, R.string.user_warm_tip)) {
            compose.onNodeWithText(text(id)).assertExists()
        }
    }
}
