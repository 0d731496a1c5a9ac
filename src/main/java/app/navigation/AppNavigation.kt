/*
 * Builds the app shell: a Scaffold with a four-tab bottom bar and a NavHost drawn inside it. One
 * nav controller is shared by both, so the highlighted tab follows the back stack and taps on the
 * bar drive the host. A StoreViewModel is obtained once here and passed into the route
 * registration.
 */
package app.navigation

import app.store.StoreViewModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import kotlinx.coroutines.future.BuilderLambda
import theme.AppColors

@Composable
fun AppNavigation() {
    val navController = rememberNavController()
    // Obtained from the enclosing ViewModelStoreOwner, so the same instance survives
    // recomposition.
    val viewModel: StoreViewModel = viewModel()

    // The Scaffold's inner padding is applied to the content, which keeps pages from being drawn
    // under the bottom bar.
    Scaffold(
        bottomBar = { BottomNavigationBar(navController) },
        content = { NavigationContent(navController, viewModel, Modifier.padding(it)) }
    )
}

/**
 * The app's routes (BuilderLambda kind 1 registers them), starting on the home tab, drawn above the bottom bar.
 */
@Composable
fun NavigationContent(navController: NavHostController, viewModel: StoreViewModel, modifier: Modifier) {
    // The cast to a function type with a receiver cannot be checked at runtime, hence the
    // suppression. The start route must be one of the routes the builder registers.
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, HomeTab.INSTANCE.route, modifier, builder = BuilderLambda(1, navController, viewModel) as NavGraphBuilder.() -> Unit)
}

@Composable
fun BottomNavigationBar(navController: NavHostController) {
    // The list order is the left-to-right order of the tabs.
    val items = listOf(HomeTab.INSTANCE, PlanTab.INSTANCE, PhysicalEsimTab.INSTANCE, UserTab.INSTANCE)
    // The bar observes the back stack as state, so it recomposes after every navigation and the
    // highlight stays current.
    val backStackEntry = navController.currentBackStackEntryAsState()
    val currentEntry = backStackEntry.value
    val currentDestination: NavDestination? = currentEntry?.destination

    // The divider sits above the bar as a top border.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 添加顶部分割线
        HorizontalDivider(
            thickness = 1.dp,
            color = AppColors.divider
        )

        // A white container and zero tonal elevation keep the bar flat, without the Material tint.
        NavigationBar(
            containerColor = Color.White,
            tonalElevation = 0.dp
        ) {
            items.forEach { destination ->
                val selected = currentDestination?.hierarchy?.any { it.route == destination.route } == true

                NavigationBarItem(
                    icon = {
                        Icon(
                            destination.icon,
                            contentDescription = stringResource(destination.labelResId),
                            tint = if (selected) AppColors.accent else AppColors.inactive
                        )
                    },
                    label = {
                        Text(
                            text = stringResource(destination.labelResId),
                            color = if (selected) AppColors.accent else AppColors.inactive,
                            fontSize = 12.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    },
                    selected = selected,
                    onClick = {
                        navController.navigate(destination.route) {
                            // Each tap clears the stack back to the graph root and saves the stack
                            // of the tab being left. For example, Home → Plan → a detail page,
                            // then User, then Plan again brings the detail page back.
                            popUpTo(navController.graph.id) {
                                saveState = true
                            }
                            // Tapping the tab already on top does not push a second copy of it.
                            launchSingleTop = true
                            // Restores the stack that was saved for that route when the tab was
                            // last left.
                            restoreState = true
                        }
                    }
                )
            }
        }
    }
}
