/*
 * Hosts the eSIM tab's own navigation graph, starting at esim_home, with the routes that
 * SwitchLambda kind 3 builds from onBack and this same controller.
 */
package ui.screens.user

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.store.SwitchLambda

/**
 * The physical eSIM tab with its own navigation: the channels (esim_home) first, then a slot's
 * profile list, a profile's detail and the download screen (the routes of SwitchLambda kind 3).
 * onBack leaves the tab.
 */
@Composable
fun EsimNavigation(navController: NavHostController = rememberNavController(), onBack: () -> Unit) {
    // The cast only gives NavHost its builder type; esim_home has to be one of the routes that
    // SwitchLambda registers.
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, "esim_home", builder = SwitchLambda(3, onBack, navController) as NavGraphBuilder.() -> Unit)
}
