/*
 * Ties flow collection into Compose state to a lifecycle. Each time the owner reaches minState, a
 * fresh collection starts, and it is cancelled when the lifecycle falls below that state. The call
 * suspends until the lifecycle is destroyed.
 */
package app.ui.state

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow

/**
 * 在 [repeatOnLifecycle] 中按 [minState] 反复执行 [produceStateWithContext]。
 */
suspend fun produceStateRunner(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>,
    scope: ProduceStateScope<Any?>,
) {
    lifecycleOwner.repeatOnLifecycle(minState) {
        produceStateWithContext(context, flow, scope)
    }
}
