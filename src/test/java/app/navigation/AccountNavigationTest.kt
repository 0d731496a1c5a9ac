/*
 * Walks account jobs from MainActivity: login and register steps, the eSIM login prompt, orders,
 * password and email changes, language, help and about. Tests set up server state through the API
 * or TestBackend before start(), then drive the screens only by visible texts. await also matches
 * substrings and scrolls every scrollable list, and tap, tab and type all build on it or on the
 * same looper-running poll. Server-side effects such as mailed codes, links and contact messages
 * are read back from TestBackend.server.
 */
package app.navigation

import android.app.Application
import android.content.res.Configuration
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.MainActivity
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.CreateOrderRequest
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account jobs walked from MainActivity through the user tab's rows and the links between the screens. */
@RunWith(AndroidJUnit4::class)
class AccountNavigationTest : AppWalk() {
    /** Idles the main looper and the compose clock until the text shows, then lets the transition end. */
    override fun await(text: String) {
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A lazy list composes only what it shows: scroll it to the text.
            compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().forEachIndexed { i, _ ->
                runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text, substring = true)) }
            }
            // Substring matching lets a fixed prefix such as "Resend code in" or "60s" find a
            // countdown text.
            compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        // One extra second of compose time lets the screen's transition finish before the next
        // action.
        compose.mainClock.advanceTimeBy(1_000)
    }

    private fun tap(label: String, index: Int = 0) {
        await(label)
        // Unlike the substring wait, the click matches the label exactly, so index counts only
        // nodes whose whole text is the label.
        compose.onAllNodes(hasText(label))[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Requiring a selectable node picks the bottom-bar item over other texts with the same label.
     */
    private fun tab(label: Int) = compose.onNode(hasText(text(label)) and isSelectable()).performClick()

    private fun type(label: Int, value: String) {
        val field = hasSetTextAction() and hasText(text(label))
        // Polls for the editable field itself, since await would also be satisfied by a plain text
        // showing the label.
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(field).performTextInput(value)
    }

    /** The user tab of a signed-in user, with the profile loaded. */
    private fun userTab(): String {
        // The fresh address is logged in before start(), so MainActivity opens with a session.
        // Seeing the address on the user tab marks the profile as loaded.
        val email = TestBackend.newEmail()
        TestBackend.logIn(email)
        start()
        tab(R.string.nav_user)
        await(email)
        return email
    }

    /** The code the stand-in mailed, once it has. */
    private fun mailed(purpose: String, email: String): String {
        // The code goes out over the network, so the poll runs the looper until the server has
        // recorded one for this purpose and address.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); TestBackend.server.lastCode(purpose, email) != null }
        return TestBackend.server.lastCode(purpose, email)
    }

    /**
     * scenario is set only by start() or a later launch, so this fails if called before either.
     */
    private fun back() = scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun signedOutTheUserTabLeadsToLoginStepsAndLogoutToRegisterSteps() {
        val email = TestBackend.newEmail()
        // The account exists before the app starts, and the name given here is what the user tab
        // shows after login.
        runBlocking { Dependencies.apiService.register(RegisterRequest(email, "Secret#Pass123", "Step Walker")) }
        // The lifetimes are in seconds here, with 30L * 24 * 3600 meaning 30 days. A 3 s access
        // token is outlived by the 4,000 ms sleep below.
        TestBackend.server.setTokenLifetimes(3, 3600)
        start()
        tab(R.string.nav_user)
        type(R.string.auth_email, email)
        tap(text(R.string.common_button_next))
        type(R.string.auth_password, "Secret#Pass123")
        tap(text(R.string.common_button_next))
        await("Resend code in")
        // The code step has a single editable field, so onNode matches it alone.
        compose.onNode(hasSetTextAction()).performTextInput(mailed("login", email))
        // The first exact "Login" node is not the button, so the second is clicked.
        tap("Login", 1)
        await("Step Walker")
        await(email)
        // The login screens' session is the one Dependencies' ApiService refreshes once its access token expires.
        Thread.sleep(4_000)
        assertTrue(TestBackend.whileAppRuns { Dependencies.apiService.getUserProfile("Bearer " + Dependencies.authManager.getRawToken()).body()!!.success })
        // Puts back long lifetimes of 2 h and 30 days, so later steps are not cut short by expiry.
        TestBackend.server.setTokenLifetimes(2 * 3600, 30L * 24 * 3600)

        // Logout leaves no token in the app, and leads back to the login steps, whose link opens the register steps.
        tap(text(R.string.logout))
        // Both token stores must be empty: the Hilt auth manager's refresh token and Dependencies'
        // raw token.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runBlocking { TestBackend.hiltAuthManager().getRefreshToken() == null && Dependencies.authManager.getRawToken() == null }
        }
        tap(text(R.string.auth_no_account))
        // The register steps refuse example.com addresses, so the newcomer gets a gmail.com one.
        val newcomer = TestBackend.newEmail().replace("@example.com", "@gmail.com")
        type(R.string.auth_email, newcomer)
        tap(text(R.string.auth_next))
        // Same raw-id text that the register-step tests wait for before typing the password.
        await(text(2131952761))
        type(R.string.auth_password, "Secret#Pass123")
        type(R.string.confirm_password, "Secret#Pass123")
        tap(text(R.string.auth_complete_registration))
        tap(text(R.string.auth_confirm))
        type(R.string.verification_code, mailed("register", newcomer))
        tap(text(R.string.auth_continue))
        await(text(R.string.register_step_4_title))
        type(R.string.personal_info_name_hint, "Ada Traveller")
        tap(text(R.string.complete_registration))
        // The newcomer's address on the user tab shows the register steps ended signed in.
        await(newcomer)
    }

    @Test
    fun theEsimLoginPromptLeadsToLoginWhichLinksToRegister() {
        userTab()
        // The session ends: My eSIMs asks for a login.
        TestBackend.whileAppRuns { Dependencies.authManager.logout() }
        tap("My eSIMs")
        tap(text(R.string.common_go_to_login))
        // Here the no-account link opens the single-form register screen, with a full-name field.
        tap(text(R.string.auth_no_account))
        val newcomer = TestBackend.newEmail()
        type(R.string.auth_full_name, "Ada Register")
        type(R.string.auth_email, newcomer)
        type(R.string.auth_password, "Secret#Pass123")
        type(R.string.confirm_password, "Secret#Pass123")
        await(text(R.string.auth_password_can_register))
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Email available")).fetchSemanticsNodes().isNotEmpty() }
        tap(text(R.string.create_account))
        // Registered, the user is sent on to log in (the login steps); back to the login screen, which logs in.
        await(text(R.string.common_button_next))
        back()
        back()
        // The send-code button's text marks the login screen that both presses return to.
        await(text(R.string.auth_forgot_send_code))
        type(R.string.auth_email, newcomer)
        type(R.string.auth_password, "Secret#Pass123")
        tap(text(R.string.auth_forgot_send_code))
        await("60s")
        type(R.string.verification_code, mailed("login", newcomer))
        // As on the login steps, the second exact "Login" node is the one clicked.
        tap(text(R.string.login), 1)
        await("Ada Register")
    }

    @Test
    fun userTabRowsLeadToOrdersSettingsPasswordAndEmailVerification() {
        val email = userTab()
        val order = runBlocking {
            // The order is created through the API with the signed-in token. The double !! fails
            // the test if no order comes back, and its number is what order history must show.
            Dependencies.apiService.createOrder("Bearer " + Dependencies.authManager.getToken(), CreateOrderRequest("JP-3GB-7D", 2)).body()!!.obj!!
        }
        tap(text(R.string.order_history))
        await(order.orderNumber)
        back()
        tap(text(R.string.settings))
        tap(text(R.string.change_password_label))
        compose.onNode(hasSetTextAction() and hasText(text(R.string.security_current_password))).performTextInput("Secret#Pass123")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.security_new_password))).performTextInput("Fresh#Pass456")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.security_confirm_new_password))).performTextInput("Fresh#Pass456")
        // The submit button shares its label with the screen's row, so it is picked as a
        // clickable, non-editable node and scrolled into view.
        compose.onNode(hasText(text(R.string.change_password_label)) and !hasSetTextAction() and hasClickAction()).performScrollTo().performClick()
        await(text(R.string.security_password_changed))
        tap(text(R.string.dialog_ok))
        tap(text(R.string.profile_possibility_change_email))
        await(email)
        tap(text(R.string.email_verification_send))
        await("60s")
        // The server records a verification link for the address once the send has gone through.
        assertNotNull(TestBackend.server.lastVerificationLink(email))
    }

    @Test
    fun languageSettingsRestartTheAppInEnglish() {
        userTab()
        tap(text(R.string.settings))
        tap(text(R.string.language))
        tap("English")
        tap(text(R.string.language_apply))
        // The activity finishes and starts itself again; the host starts the new one.
        val host = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        compose.waitUntil(10_000) { host.peekNextStartedActivity() != null }
        val restart = host.nextStartedActivity
        try {
            // Assigned to scenario so that AppWalk.close() closes the relaunched activity too.
            scenario = ActivityScenario.launch(restart)
            // A US-locale configuration context gives the English texts to compare against,
            // whatever locale the test context has.
            val english = context.createConfigurationContext(Configuration().apply { setLocale(Locale.US) })
            await(english.getString(R.string.nav_user))
            await(english.getString(R.string.position_sticker_popular))
        } finally {
            // The finally block restores zh_CN and ends the language change, so later tests see
            // the app as before.
            LanguageHelper.saveLanguage(context, "zh_CN")
            GlobalTokenManager.finishLanguageChange()
            for (name in listOf("_lastLanguageChangeTime", "_lastActivityRecreateTime")) {
                // Both names are static fields of GlobalTokenManager (set on a null receiver),
                // reset to 0 so later starts begin without a recorded change or recreate.
                GlobalTokenManager::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0L)
            }
        }
    }

    @Test
    fun helpAndAboutRowsLeadToTheirPages() {
        userTab()
        tap(text(R.string.help_center))
        tap(text(R.string.menu_search_subtitle_partial))
        tap(text(R.string.faq_q2))
        await(text(R.string.faq_a2))
        back()
        tap("联系客服")
        // Each field is found by its literal label and typed once it shows.
        for ((label, value) in listOf("Name" to "Ada Traveller", "Email" to "ada@example.com", "Subject" to "Walked here", "Message" to "Reached from the user tab.")) {
            await(label)
            compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        }
        tap(text(R.string.send_message))
        tap("OK")
        // The server keeps contact messages in order, and the last one must carry this test's
        // subject.
        assertTrue(TestBackend.server.contactMessages().last().contains("Walked here"))
        back()
        tap(text(R.string.about))
        tap(text(R.string.terms_and_conditions))
        await(text(R.string.user_agreement_section_1_title))
        back()
        tap(text(R.string.privacy_policy))
        await(text(R.string.privacy_policy_section1_title))
        back()
        tap(text(R.string.user_customer_service_email_content))
        await(text(R.string.user_physical_address_content))
    }
}
