/*
 * Provides the callbacks for several Compose screens, choosing the captured values by [kind]. It
 * builds a region list and a user guide list in a LazyListScope, registers a lifecycle observer
 * that cleans itself up, copies text with a toast, builds the eSIM navigation graph and sets an
 * expand toggle. List rows are drawn by ItemContent, and ListItemLambda gives each row's content
 * type. The navigation branch uses MappingLambda kinds 4 to 10 as its argument type setters, so
 * those kinds and these routes must change together.
 */
package app.store

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.ui.regions.RegionListUiState as RegionListState
import app.store.LazyItemContent as ItemContent
import navgraph.NavGraphDestinations
import androidx.navigation.NavHostController
import ui.screens.user.EsimProfile as ToggleState
import ui.screens.user.NavContentComposable as EsimHomeRoute
import ui.screens.user.NavRouteContent as ProfileRoute
import ui.screens.user.ProfileStatus as ToggleStatus
import ui.screens.user.UserGuideCardItem
import ui.screens.user.UserGuideHeaderItem

/**
 * Single-argument function that runs one of several bodies, chosen by [kind],
 * over the two captured values [arg1] and [arg2].
 */
class SwitchLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 and the captured values to its own types, so pairing a kind with the
     * wrong values throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The region list is read once from the state's current value, and every row is
                // indexed into that same list.
                val regions = ((arg1 as State<*>).value as RegionListState).regions
                val onRegionClick = arg2 as Function2<*, *, *>
                val scope = p1 as LazyListScope
                // Rows get a null key, so they are identified by position. ItemContent kind 0
                // draws row i with the click callback taken from arg2.
                scope.items(
                    regions.size,
                    null,
                    ListItemLambda(ReturnNullFunction, regions, 2) as (Int) -> Any?
                ) { ItemContent(0, regions, onRegionClick)(this, it) }
                Unit
            }
            // Used as a DisposableEffect body: the observer is added at once, and dispose removes
            // that same instance, so the registration ends with the effect.
            1 -> {
                val viewModel = arg2 as StoreViewModel
                val observer = storeLifecycleObserver(viewModel)
                val lifecycle = (arg1 as LifecycleOwner).lifecycle
                lifecycle.addObserver(observer)
                object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycle.removeObserver(observer)
                    }
                }
            }
            2 -> {
                val toast = arg2 as String
                val clipboard = (arg1 as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // p1 is copied as plain text under the label "text", and the toast message is the
                // captured arg2.
                val clip = ClipData.newPlainText("text", p1 as String)
                clipboard.setPrimaryClip(clip)
                // The toast appears only after the clip has been set.
                Toast.makeText(arg1 as Context, toast, Toast.LENGTH_SHORT).show()
                Unit
            }
            // arg1 goes to the home route's content, and the controller in arg2 goes to every
            // route's content.
            3 -> {
                val activity = arg1 as Function0<*>
                val viewModel = arg2 as NavHostController
                val graph = p1 as NavGraphBuilder

                graph.composable(
                    "esim_home",
                    content = NavGraphDestinations.content(composableLambdaInstance(-577061558, true, EsimHomeRoute(activity, viewModel)))
                )
                // Each path placeholder must match a navArgument name. slotId and portId are
                // parsed as ints through MappingLambda kinds 4 and 5.
                graph.composable(
                    "profile_list/{slotId}/{portId}",
                    arguments = listOf(
                        navArgument("slotId", MappingLambda(4) as NavArgumentBuilder.() -> Unit),
                        navArgument("portId", MappingLambda(5) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = NavGraphDestinations.content(composableLambdaInstance(222418049, true, ProfileRoute(viewModel, 1)))
                )
                // iccid stays a string (kind 8) while the slot and port are ints. ProfileRoute
                // kind 2 draws this screen.
                graph.composable(
                    "profile_detail/{slotId}/{portId}/{iccid}",
                    arguments = listOf(
                        navArgument("slotId", MappingLambda(6) as NavArgumentBuilder.() -> Unit),
                        navArgument("portId", MappingLambda(7) as NavArgumentBuilder.() -> Unit),
                        navArgument("iccid", MappingLambda(8) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = NavGraphDestinations.content(composableLambdaInstance(486115074, true, ProfileRoute(viewModel, 2)))
                )
                // The download route takes the same int slot and port arguments, and ProfileRoute
                // kind 0 draws it.
                graph.composable(
                    "profile_download/{slotId}/{portId}",
                    arguments = listOf(
                        navArgument("slotId", MappingLambda(9) as NavArgumentBuilder.() -> Unit),
                        navArgument("portId", MappingLambda(10) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = NavGraphDestinations.content(composableLambdaInstance(749812099, true, ProfileRoute(viewModel, 0)))
                )
                Unit
            }
            // p1 is ignored here. An ENABLED profile calls setExpanded(false), and any other
            // status calls it with true.
            4 -> {
                val setExpanded = arg1 as Function1<Boolean, *>
                val state = arg2 as ToggleState
                setExpanded(state.state != ToggleStatus.ENABLED)
                Unit
            }
            // The user guide list is a header, then one row per badge, then a card, so 3 badges
            // give 5 items. The order of the calls sets the order on screen.
            5 -> {
                val badges = arg1 as List<*>
                val selectedBadges = arg2 as SnapshotStateList<*>
                val scope = p1 as LazyListScope

                scope.item { UserGuideHeaderItem() }

                scope.items(
                    badges.size,
                    null,
                    ListItemLambda(ReturnNullFunction, badges, 7) as (Int) -> Any?
                ) { ItemContent(2, badges, selectedBadges)(this, it) }

                scope.item { UserGuideCardItem(this) }
                Unit
            }
            else -> error("SwitchLambda $kind")
        }
    }
}
