package app.navigation

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.MainActivity
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.utils.GlobalTokenManager
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The app as its users start it: MainActivity, its bottom bar and the routes it leads to. */
@RunWith(AndroidJUnit4::class)
class NavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private var scenario: ActivityScenario<MainActivity>? = null
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signedOut() {
        // The application's own token check at start ends first, so it can't overwrite the session a test sets up.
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
    }

    private fun text(id: Int) = context.getString(id)

    /** Lets the main looper and the compose clock run (the view models load over the network) until the text shows, then lets the screen's transition end. */
    private fun await(text: String) {
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.mainClock.advanceTimeBy(1_000)
    }

    /**
     * Every start of MainActivity opens the token manager's grace period (5 s), in which the store
     * skips loading its country list; a user who opens the store after it sees the countries.
     */
    private fun afterStartGrace() = compose.waitUntil(10_000) { !GlobalTokenManager.isInLanguageChangeProcess() }

    private fun tab(label: Int): SemanticsNodeInteraction = compose.onNode(hasText(text(label)) and isSelectable())

    private fun open(label: String) {
        await(label)
        compose.onNodeWithText(label).performScrollTo().performClick()
    }

    @Test
    fun theAppStartsOnHomeWithTheBottomBar() {
        start()
        await(text(R.string.position_sticker_popular))
        await("JP")
        tab(R.string.nav_home).assertIsSelected()
        for (label in listOf(R.string.nav_plan, R.string.physical_esim, R.string.nav_user)) tab(label).assertIsNotSelected()
    }

    @Test
    fun eachTabShowsItsScreenTheSelectionFollowsAndATabComesBackAsItWasLeft() {
        TestBackend.logIn()
        start()
        afterStartGrace()
        tab(R.string.nav_plan).performClick()
        await(text(R.string.countries))
        await("日本")
        tab(R.string.nav_plan).assertIsSelected()
        tab(R.string.nav_home).assertIsNotSelected()

        tab(R.string.physical_esim).performClick()
        await("eSIM (0)")
        tab(R.string.physical_esim).assertIsSelected()
        compose.onAllNodes(hasText(text(R.string.view_profiles)))[0].performScrollTo().performClick()
        await(text(R.string.no_profiles))

        tab(R.string.nav_user).performClick()
        await("Test Traveller")
        tab(R.string.nav_user).assertIsSelected()
        tab(R.string.physical_esim).assertIsNotSelected()

        // Back on the eSIM tab the profile list it was left on comes back.
        tab(R.string.physical_esim).performClick()
        await(text(R.string.no_profiles))
        tab(R.string.nav_home).performClick()
        await("JP")
        tab(R.string.nav_home).assertIsSelected()
    }
}
