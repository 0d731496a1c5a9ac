/*
 * Each effect is a suspend function that takes a coroutine scope, so route content can run it
 * directly as the body of a launched effect. All of them behave the same way and differ only by
 * type.
 */
package app.navigation

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The effects NavRouteContent launches when a destination was opened without its arguments: each
// goes back to the screen before it.

open class PopBackEffect(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    /**
     * Pops a single back-stack entry. The scope goes unused, and the Boolean telling whether
     * anything was popped is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) { navController.popBackStack() }
}

class RegionCodeEffect(navController: NavHostController, completion: Continuation<Unit>?) : PopBackEffect(navController)

class PackageEffect(navController: NavHostController, completion: Continuation<Unit>?) : PopBackEffect(navController)

class PackageDetailsEffect(navController: NavHostController, completion: Continuation<Unit>?) : PopBackEffect(navController)

class PaymentUrlEffect(navController: NavHostController, completion: Continuation<Unit>?) : PopBackEffect(navController)

class PaymentAmountEffect(navController: NavHostController, completion: Continuation<Unit>?) : PopBackEffect(navController)
