package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Adds the app's destinations to the NavHost graph. */
object NavGraphDestinations {
    /**
     * composable(route, arguments) { entry -> content }: content is the destination's compiled
     * composable lambda (scope, entry, composer, changed). The mask the graph passes marks the
     * other parameters of composable (deep links, transitions) as left at their defaults.
     */
    @JvmStatic
    fun addDestination(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        builder.composable(route, arguments ?: emptyList(), content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}
