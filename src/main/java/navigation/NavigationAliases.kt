package navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** The app's NavHostController, under the name the screens hold it by. */
typealias ComposeStateHolder = NavHostController

/** The receiver of a navigate { } block (popUpTo, launchSingleTop). */
typealias NavigationScope = NavOptionsBuilder

/** The receiver of the NavHost graph builder. */
typealias NavGraphBuilderScope = NavGraphBuilder
