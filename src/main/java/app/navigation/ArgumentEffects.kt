package app.navigation

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The effects NavRouteContent launches when a destination was opened without its arguments: each
// goes back to the screen before it.

class RegionCodeEffect(private val navController: NavHostController, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navController.popBackStack() }
}

class PackageEffect(private val navController: NavHostController, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navController.popBackStack() }
}

class PackageDetailsEffect(private val navController: NavHostController, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navController.popBackStack() }
}

class PaymentUrlEffect(private val navController: NavHostController, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navController.popBackStack() }
}

class PaymentAmountEffect(private val navController: NavHostController, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navController.popBackStack() }
}
