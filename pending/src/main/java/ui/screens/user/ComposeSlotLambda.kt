/*
 * Renders one of three Compose slot bodies, picked by `variant`, from three untyped captured
 * values that each branch casts to the types it needs. Variant 0 emits one dropdown menu item per
 * option string. Variant 1 emits one bottom navigation bar item per destination and selects the
 * item whose route is in the current node's hierarchy. Any other variant shows the popular
 * destinations section from a `SuccessState`. A value that does not match its variant's expected
 * type makes the cast throw `ClassCastException`.
 */
package ui.screens.user

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import app.store.ComposeLambdas
import app.navigation.BottomNavIcon
import app.navigation.BottomNavLabel
import app.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import theme.AppColors
import ui.home.SuccessState
import ui.home.PopularDestinationsSection

/**
 * `first`, `second` and `third` have no declared type, so whoever builds this object must pass
 * values in the exact slot order that its variant's branch casts them to.
 */
class ComposeSlotLambda(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Only `scope` is read, while `composer` and `changed` are ignored, and every branch returns
     * `Unit`.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return when (variant) {
            0 -> {
                val columnScope = scope as ColumnScope
                val options = first as List<String>
                // For each option, both states are handed to `ActionHandler` with tag 0 as that
                // item's click action.
                val selectedState = second as MutableState<String?>
                val expandedState = third as MutableState<String?>

                for (option in options) {
                    DropdownMenuItem(
                        onClick = ActionHandler(option, selectedState, expandedState, 0),
                        text = ComposeLambdas(option, 2)
                    )
                }
                Unit
            }

            1 -> {
                val rowScope = scope as RowScope
                val destinations = first as List<NavDestination>
                // When `currentNode` is null, no bar item is marked selected.
                val currentNode = second as NavDestination?
                val navController = third as NavHostController

                for (item in destinations) {
                    val label = stringResource(item.labelResId)
                    // Selected when the item's route appears in the current node's hierarchy
                    val selected = if (currentNode != null) {
                        val hierarchy = currentNode.hierarchy
                        // The hierarchy is the node followed by its parent graphs. For a node with
                        // route "details" inside a graph with route "home", an item with route
                        // "home" counts as selected.
                        hierarchy != null && hierarchy.any { it.route == item.route }
                    } else false

                    rowScope.NavigationBarItem(
                        selected = selected,
                        onClick = ActionHandler(
                            currentNode,
                            item,
                            navController,
                            10
                        ),
                        icon = BottomNavIcon(item, label),
                        label = BottomNavLabel(selected, label),
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = AppColors.primary,
                            selectedTextColor = AppColors.primary,
                            indicatorColor = AppColors.primary.copy(alpha = 0.12f),
                            unselectedIconColor = AppColors.neutral,
                            unselectedTextColor = AppColors.neutral
                        )
                    )
                }
                Unit
            }


            else -> {
                // This branch also catches every variant other than 0 and 1, negative values
                // included.
                val itemScope = scope as LazyItemScope
                // `third` is the country click handler and `second` is the see-all callback, and
                // both are passed to `a_2` together with 1.
                val onCountryClick = third as Function1<*, *>
                val onSeeAll = second as () -> Any?

                val title = stringResource(R.string.position_sticker_popular)
                val state = first as SuccessState
                PopularDestinationsSection(
                    state.countryCodes,
                    state.countryFlags,
                    title,
                    kotlin.coroutines.a_2(1, onSeeAll, onCountryClick)
                )
                Unit
            }
        }
    }
}
