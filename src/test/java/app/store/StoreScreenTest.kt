/*
 * Tests the store screen composed alone: its tabs, server-side search, load-more paging, the error
 * card's retries and the relogin path for a 401. The catalogue test drives the screen through its
 * three callbacks, which receive a country code, a region's code and name, and a package code. The
 * error tests build their own StoreViewModel and pass it in. They write mutableState directly and
 * then call handleInitializationException or handleApiError, so the card's reaction is tested
 * without making the server fail. waitForText polls without moving the looper, while waitWithClock
 * advances it so the back-off delay can pass.
 */
package app.store

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.R
import com.milerix.android.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.IOException
import java.time.Duration
import com.milerix.android.utils.NetworkErrorHandler
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StoreScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() = TestBackend.signedOut()

    // The vertical list of the page on screen (the pager scrolls horizontally).
    private val list = hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    /**
     * Exact text match, and no looper advance, unlike waitWithClock.
     */
    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun storeTabsListTheCatalogueSearchFiltersAndLoadMoreAppends() {
        var country: String? = null
        var region: Pair<String, String>? = null
        var packageCode: String? = null
        compose.setContent {
            // The country callback takes three values and keeps only the code. The region callback
            // keeps its code and name, and the last one keeps the package code.
            storeScreen({ code, _, _ -> country = code }, { code, name -> region = code to name }, { packageCode = it })
        }
        val activity = compose.activity

        // Countries: the first page of 20, then "load more" appends the last two.
        waitForText("日本")
        // The load-more button sits at the end of the first page, so it must be scrolled to before
        // the click.
        compose.onNode(list).performScrollToNode(hasText(activity.getString(R.string.regions_load_more)))
        compose.onNodeWithText(activity.getString(R.string.regions_load_more)).performClick()
        // performScrollToNode throws while no node matches, and runCatching turns that into a
        // false poll until the appended page holds 巴西.
        compose.waitUntil(15_000) { runCatching { compose.onNode(list).performScrollToNode(hasText("巴西")) }.isSuccess }
        // Scrolling back to the first page's entry and then to the appended one shows that both
        // pages are held, not replaced.
        compose.onNode(list).performScrollToNode(hasText("日本"))
        compose.onNode(list).performScrollToNode(hasText("巴西"))
        compose.onNodeWithText("巴西").performClick()
        assertEquals("BR", country)

        // Search filters the list on the server.
        compose.onNode(hasSetTextAction()).performTextInput("韩")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("日本")).fetchSemanticsNodes().isEmpty() }
        waitForText("韩国")

        // Regions, global and multi-region tabs.
        compose.onNodeWithText(activity.getString(R.string.regions)).performClick()
        waitForText("欧洲")
        compose.onNodeWithText("欧洲").performClick()
        // The region callback gets the code and the name as shown.
        assertEquals("EU" to "欧洲", region)
        compose.onNodeWithText(activity.getString(R.string.global_packages)).performClick()
        waitForText("全球 10GB 30天")
        compose.onNodeWithText("全球 10GB 30天").performClick()
        assertEquals("GL-10GB-30D", packageCode)
        compose.onNodeWithText(activity.getString(R.string.package_type_regional)).performClick()
        waitForText("亚洲、欧洲 8GB 30天")
    }

    // Polls while the main looper's clock moves on, so the retry back-off runs out.
    private fun waitWithClock(condition: () -> Boolean) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    @Test
    fun failedLoadShowsTheErrorCardRetriesAutomaticallyThenByHand() {
        // Built here so the test can reach its state and its handlers.
        val viewModel = StoreViewModel()
        compose.setContent { storeScreen({ _, _, _ -> }, { _, _ -> }, {}, {}, viewModel) }
        val activity = compose.activity
        waitForText("日本")
        val friendly = NetworkErrorHandler.getUserFriendlyErrorMessage(activity, IOException("offline"))

        // A first failure with no countries held: the card counts the attempt and retries after 2 s.
        viewModel.mutableState.value = viewModel.state.value.copy(countries = emptyList())
        viewModel.handleInitializationException(IOException("offline"))
        waitForText(activity.getString(R.string.error_retry_progress, friendly, 1, 3))
        // An English literal, so it checks the attempt line in the activity's language.
        compose.onNodeWithText("Retry attempt: 1/3").assertExists()
        // The back-off runs out only as the looper moves on, after which the retry brings the list
        // back.
        waitWithClock { compose.onAllNodes(hasText("日本")).fetchSemanticsNodes().isNotEmpty() }

        // Past the last automatic retry the card waits for the user's retry.
        viewModel.mutableState.value = viewModel.state.value.copy(countries = emptyList(), initializationRetryCount = 3)
        viewModel.handleInitializationException(IOException("offline"))
        waitForText(activity.getString(R.string.error_retry_exhausted, friendly))
        // The status_retrying control retries by hand, and a successful load resets the count to
        // 0.
        compose.onNodeWithText(activity.getString(R.string.status_retrying)).performClick()
        waitForText("日本")
        assertEquals(0, viewModel.state.value.initializationRetryCount)
    }

    @Test
    fun unauthorizedLoadWithAnEndedSessionAsksForRelogin() {
        val viewModel = StoreViewModel()
        var relogin = false
        compose.setContent { storeScreen({ _, _, _ -> }, { _, _ -> }, {}, { relogin = true }, viewModel) }
        waitForText("日本")

        // A 401 while signed out shows the relogin text, calls the relogin callback and sets
        // needRelogin.
        viewModel.handleApiError(401)
        waitForText(compose.activity.getString(R.string.login_expired_relogin))
        compose.waitUntil(15_000) { relogin }
        assertTrue(viewModel.state.value.needRelogin)
    }
}

