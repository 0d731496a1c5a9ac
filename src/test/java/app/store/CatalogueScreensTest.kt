/*
 * Composes each catalogue screen on its own in a bare ComponentActivity, against a signed-out
 * TestBackend. Each test captures the screen's callbacks into local vars, clicks, then asserts
 * what was passed. waitForText moves the main looper on while polling and matches substrings, so
 * texts inside longer labels are found. The screens covered are the home screen's popular
 * countries and refresh, country packages looked up by code or by name, the region's packages with
 * search, and one package's detail.
 */
package app.store

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.packages.PackageDetailScreen
import app.singlepackage.detail.SinglePackageDetailScreen
import app.ui.regions.RegionPackagesScreen
import com.milerix.android.R
import com.milerix.android.TestBackend
import com.milerix.android.data.model.Package
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import ui.home.HomeScreen

@RunWith(AndroidJUnit4::class)
class CatalogueScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Signing out before every test means no request carries a token.
     */
    @Before
    fun setUp() = TestBackend.signedOut()

    // Polls while the main looper's clock moves on, so the screens' delays run out.
    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // substring = true lets a text match inside a longer label, such as the country codes on
        // the region card.
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun homeShowsPopularCountriesRefreshesAndLeadsOn() {
        var country: String? = null
        var allEsims = false
        // The first callback is the show-all action and the second receives the tapped country's
        // code.
        compose.setContent { HomeScreen({ allEsims = true }, { country = it }) }
        // Read up front so the pull-to-refresh step can wait for the loading card.
        val loading = compose.activity.getString(R.string.loading_countries)

        waitForText("JP")
        compose.onNodeWithText("JP").performClick()
        assertEquals("JP", country)
        compose.onNodeWithText(compose.activity.getString(R.string.show_all)).performClick()
        assertTrue(allEsims)
        // Pulling down reloads the list through the loading card.
        compose.onRoot().performTouchInput { swipeDown() }
        waitForText(loading)
        waitForText("TR")
    }

    @Test
    fun countryPackagesByCodeListThePackagesAndLeadOnWithTheCode() {
        var code: String? = null
        // The code "JP" is given and the name is null, so the screen looks the packages up by
        // code.
        compose.setContent { PackageDetailScreen("JP", null, null, {}, { code = it }) }

        waitForText("日本 3GB 7天")
        // onAllNodesWithText matches whole texts by default, so single() checks that the country
        // name is shown exactly once.
        compose.onAllNodesWithText("日本").fetchSemanticsNodes().single()
        compose.onNodeWithText("日本 3GB 7天").performClick()
        assertEquals("JP-3GB-7D", code)
    }

    @Test
    fun countryPackagesByNameLoadThroughTheNameLookup() {
        // Only the name is given, so this load goes through the name lookup.
        compose.setContent { PackageDetailScreen(null, "韩国", null, {}, {}) }

        waitForText("5GB")
    }

    @Test
    fun regionPackagesShowTheRegionCardSearchAndLeadOnWithThePackage() {
        var picked: Package? = null
        // The region is given by code and name. The last callback receives the whole Package,
        // whose packageCode is checked below.
        compose.setContent { RegionPackagesScreen("AS", "亚洲", {}, { picked = it }) }

        waitForText("JP, KR, TH, SG")
        waitForText("亚洲 6GB 15天")
        // The search applies once the 6GB package is gone, leaving the 2GB one.
        compose.onNode(hasSetTextAction()).performTextInput("2GB")
        compose.waitUntil(15_000) { compose.onAllNodesWithText("亚洲 6GB 15天").fetchSemanticsNodes().isEmpty() }
        waitForText("亚洲 2GB 7天")
        compose.onNodeWithText("亚洲 2GB 7天").performClick()
        assertEquals("AS-2GB-7D", picked!!.packageCode)
    }

    @Test
    fun singlePackageDetailShowsThePackageAndLeadsOnToPurchase() {
        var code: String? = null
        compose.setContent {
            // The view model is built here from Dependencies.apiService and passed in explicitly.
            SinglePackageDetailScreen("GL-3GB-15D", {}, { code = it }, SinglePackageDetailViewModel(Dependencies.apiService))
        }

        waitForText("全球 3GB 15天")
        compose.onNodeWithText("支持热点共享").assertExists()
        compose.onNodeWithText(compose.activity.getString(R.string.select_package)).performClick()
        assertEquals("GL-3GB-15D", code)
    }
}
