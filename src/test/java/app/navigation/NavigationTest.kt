/*
 * Checks MainActivity's bottom bar: home is selected on start, each tab shows its screen and takes
 * the selection, and a tab keeps the state it was left in. The tests rely on AppWalk for the
 * signed-out start, the looper-running await and the text lookup.
 */
package app.navigation

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.milerix.android.MainActivity
import com.milerix.android.R
import com.milerix.android.TestBackend
import org.junit.Test
import org.junit.runner.RunWith

/** The app as its users start it: MainActivity, its bottom bar and the routes it leads to. */
@RunWith(AndroidJUnit4::class)
class NavigationTest : AppWalk() {
    /**
     * Returns the interaction so tests can click it or assert its selection. isSelectable keeps
     * the match to the bar item.
     */
    private fun tab(label: Int): SemanticsNodeInteraction = compose.onNode(hasText(text(label)) and isSelectable())

    @Test
    fun theAppStartsOnHomeWithTheBottomBar() {
        start()
        await(text(R.string.position_sticker_popular))
        // "JP" shows once the home screen's data has loaded from the server.
        await("JP")
        tab(R.string.nav_home).assertIsSelected()
        for (label in listOf(R.string.nav_plan, R.string.physical_esim, R.string.nav_user)) tab(label).assertIsNotSelected()
    }

    @Test
    fun eachTabShowsItsScreenTheSelectionFollowsAndATabComesBackAsItWasLeft() {
        // logIn without an address sets up the default user, whose name the user tab shows below.
        TestBackend.logIn()
        start()
        tab(R.string.nav_plan).performClick()
        await(text(R.string.countries))
        // A literal country name from the loaded list, not a resource.
        await("日本")
        tab(R.string.nav_plan).assertIsSelected()
        tab(R.string.nav_home).assertIsNotSelected()

        tab(R.string.physical_esim).performClick()
        // The tab's count reads zero because no profile has been downloaded.
        await("eSIM (0)")
        tab(R.string.physical_esim).assertIsSelected()
        // The label appears on more than one node, so the first is scrolled into view before the
        // click.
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
        // Home shows its loaded data again on return.
        await("JP")
        tab(R.string.nav_home).assertIsSelected()
    }
}
