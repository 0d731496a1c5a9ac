/*
 * Packs several single-argument callbacks into one class. The kind value chooses the behaviour,
 * and first and second hold the captured values. Kind 0 maps a list item by index, and kind 1
 * fills in navigation options. Kind 2 attaches a lifecycle owner to a navigation host controller
 * inside a disposable effect. Any other kind builds a DisposeEffectResult from a state and a
 * second value. Each branch casts its captures to the types it needs, so the kind must match what
 * was captured.
 */
package app.store

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class MultiplexLambda(val kind: Int, val first: Any?, val second: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Maps the list item at the given index
            val idx = (p1 as Number).toInt()
            // An index outside the list throws before the mapping runs.
            with(first as MappingLambda) { invoke((second as List<Any>)[idx]) }
        }

        1 -> {
            // navOptions: pops up to the graph's start destination unless the current
            // entry's parent is already part of the target's hierarchy
            val builder: NavOptionsBuilder = p1 as NavOptionsBuilder
            val navController: NavController = second as NavController
            builder.anim { }
            val destination = first as NavDestination
            // Only graph destinations are checked. For a plain destination the options carry just
            // the empty animation block.
            if (destination is NavGraph) {
                val alreadyInGraph = destination.hierarchy.any {
                    it == navController.currentBackStackEntry?.destination?.parent
                }
                if (!alreadyInGraph) {
                    builder.popUpTo(navController.graph.findStartDestination().id) { }
                }
            }
            Unit
        }

        2 -> {
            val disposableEffectScope: DisposableEffectScope = p1 as DisposableEffectScope
            val navController: NavHostController = first as NavHostController
            val lifecycle: LifecycleOwner = second as LifecycleOwner
            navController.setLifecycleOwner(lifecycle)
            // The dispose block is empty, so the lifecycle owner stays set after the effect leaves
            // composition.
            disposableEffectScope.onDispose { }
        }

        else -> {
            val state = first as State<*>
            val navigator = second
            DisposeEffectResult(2, state, navigator)
        }
    }
}
