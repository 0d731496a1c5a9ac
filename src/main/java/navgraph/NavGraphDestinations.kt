/*
 * Registers navigation destinations whose content arrives as a four-argument function instead of a
 * Kotlin composable lambda. addDestination hands the route and its arguments to the Navigation
 * Compose builder, along with the wrapper that content builds. On each composition, that wrapper
 * calls the function with the destination scope, the back stack entry, the current composer and a
 * zero changed mask.
 */
package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
        // A null argument list registers the route with no arguments. Deep links and transitions
        // stay at the defaults of composable.
        builder.composable(route, arguments ?: emptyList(), content = content(content))
    }

    /**
     * The destination's content calling its compiled composable lambda. A cast would not do: a
     * ComposableLambda is a Function2 first, so Kotlin's checked cast to a composable function type
     * of arity 4 fails.
     */
    @JvmStatic
    fun content(content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { entry -> content.invoke(this, entry, currentComposer, 0) }
}
