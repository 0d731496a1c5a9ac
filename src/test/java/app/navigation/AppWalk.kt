/*
 * Gathers what walks from MainActivity share. The compose rule starts empty, because activities
 * come from ActivityScenario. Before each test the app's own start-up token check must end, then
 * the user is signed out, so subclasses set up sessions or server data and call start(). await
 * runs the looper and the compose clock until a text shows, and close() ends whatever activity the
 * test launched.
 */
package app.navigation

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.milerix.android.MainActivity
import com.milerix.android.TestBackend
import com.milerix.android.utils.GlobalTokenManager
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** What the walks from MainActivity share: the start, a signed-out user before it, and the app's texts. */
abstract class AppWalk {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Stays null until start() or a test launches an activity, and close() skips it then.
     */
    protected var scenario: ActivityScenario<MainActivity>? = null
    /**
     * Read fresh on each use from ApplicationProvider.
     */
    protected val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signedOut() {
        // The application's own token check at start ends first, so it can't overwrite the session a test sets up.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // UNINITIALIZED and LOADING are the two states in which the check has not yet ended.
            GlobalTokenManager.tokenState.value.let { it != GlobalTokenManager.TokenState.UNINITIALIZED && it != GlobalTokenManager.TokenState.LOADING }
        }
        TestBackend.signedOut()
    }

    @After
    fun close() {
        scenario?.close()
    }

    /**
     * Starts MainActivity and waits out the token manager's grace period (5 s) that every start opens, in which the
     * store skips loading its country list.
     */
    protected fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(10_000) { !GlobalTokenManager.isInLanguageChangeProcess() }
    }

    /** Lets the main looper and the compose clock run (the view models load over the network) until the text shows, then lets the screen's transition end. */
    protected open fun await(text: String) {
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
        compose.mainClock.advanceTimeBy(1_000)
    }

    /**
     * Resolves texts from the application context, so they follow the app's configured locale.
     */
    protected fun text(id: Int, vararg args: Any): String = context.getString(id, *args)
}
