/*
 * Checks the about, legal, guide and tutorial screens. Each is composed with recording or empty
 * callbacks, and its texts are looked up by string resource. The second test swaps screens within
 * one composition through a snapshot state, so each assignment recomposes to the next page before
 * that page's texts are checked.
 */
package ui.screens.user

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AboutAndGuidesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Resolves a resource with format arguments, so about_version with "1.3" gives the version
     * line exactly as the screen formats it.
     */
    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)

    private fun shows(vararg texts: String) = texts.forEach { compose.onNodeWithText(it).assertExists() }

    @Test
    fun aboutUsLeadsToTheLegalPagesAndContactUs() {
        val opened = mutableListOf<String>()
        // Each callback appends its own label, so the final list records which callbacks fired and
        // in what order.
        compose.setContent { AboutUsScreen({ opened += "back" }, { opened += "agreement" }, { opened += "privacy" }, { opened += "contact" }) }
        shows(text(R.string.app_name), text(R.string.about_version, "1.3"))
        compose.onNodeWithText(text(R.string.terms_and_conditions)).performClick()
        compose.onNodeWithText(text(R.string.privacy_policy)).performClick()
        // The contact email lies below the visible part of the scrolling container, so it is
        // brought into view before the click.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text(R.string.user_customer_service_email_content)))
        compose.onNodeWithText(text(R.string.user_customer_service_email_content)).performClick()
        // "back" is absent because the back action is never pressed.
        assertEquals(listOf("agreement", "privacy", "contact"), opened)
    }

    @Test
    fun agreementPolicyGuideAndVideosShowTheirTexts() {
        // The int state is read inside setContent, so assigning page recomposes the content with
        // the next screen.
        var page by mutableIntStateOf(0)
        compose.setContent {
            when (page) {
                0 -> UserAgreementScreen {}
                1 -> PrivacyPolicyScreen {}
                2 -> UserGuideScreen {}
                else -> VideoTutorialsScreen {}
            }
        }
        shows(text(R.string.user_agreement_last_updated), text(R.string.user_agreement_section_1_title), text(R.string.user_agreement_section_1_content))
        page = 1
        shows(text(R.string.privacy_policy_intro), text(R.string.privacy_policy_section1_title), text(R.string.privacy_policy_section1_content))
        page = 2
        // The first tap opens the guide section and shows its entries, and the second tap closes
        // it again.
        compose.onNodeWithText("入门指南").performClick()
        shows("注册与登录", "如何创建账号并登录到eSIM平台")
        compose.onNodeWithText("入门指南").performClick()
        compose.onNodeWithText("注册与登录").assertDoesNotExist()
        page = 3
        shows(text(R.string.video_tutorial_buy), "2:30", text(R.string.video_category_setup))
    }
}
