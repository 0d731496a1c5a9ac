package app.navigation

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.MainActivity
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.RegisterRequest
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account jobs walked from MainActivity through the user tab's rows and the links between the screens. */
@RunWith(AndroidJUnit4::class)
class AccountNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private var scenario: ActivityScenario<MainActivity>? = null
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signedOut() {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            GlobalTokenManager.tokenState.value.let { it != GlobalTokenManager.TokenState.UNINITIALIZED && it != GlobalTokenManager.TokenState.LOADING }
        }
        TestBackend.signedOut()
    }

    @After
    fun close() {
        scenario?.close()
    }

    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(10_000) { !GlobalTokenManager.isInLanguageChangeProcess() }
    }

    private fun text(id: Int, vararg args: Any) = context.getString(id, *args)

    /** Idles the main looper and the compose clock until the text shows, then lets the transition end. */
    private fun await(text: String) {
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.mainClock.advanceTimeBy(1_000)
    }

    private fun tap(label: String, index: Int = 0) {
        await(label)
        compose.onAllNodes(hasText(label))[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun tab(label: Int) = compose.onNode(hasText(text(label)) and isSelectable()).performClick()

    private fun type(label: Int, value: String) = compose.onNode(hasSetTextAction() and hasText(text(label))).performTextInput(value)

    @Test
    fun signedOutTheUserTabLeadsToLoginInStepsWhichSignsIn() {
        val email = TestBackend.newEmail()
        runBlocking { Dependencies.apiService.register(RegisterRequest(email, "Secret#Pass123", "Step Walker")) }
        start()
        tab(R.string.nav_user)
        await(text(R.string.auth_email))
        type(R.string.auth_email, email)
        tap(text(R.string.common_button_next))
        type(R.string.auth_password, "Secret#Pass123")
        tap(text(R.string.common_button_next))
        await("Resend code in")
        compose.onNode(hasSetTextAction()).performTextInput(TestBackend.server.lastCode("login", email))
        tap("Login", 1)
        await("Step Walker")
        await(email)
    }
}
