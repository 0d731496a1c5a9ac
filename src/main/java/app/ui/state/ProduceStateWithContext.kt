/*
 * Chooses how a flow is collected into a produceState scope. With no extra context, it collects in
 * the caller's context through PortCollector with argument 0. Otherwise it switches context and
 * delegates to collectFlowToProducer, which passes argument 1.
 */
package app.ui.state

import androidx.compose.runtime.ProduceStateScope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * 先比较 [context] 与 [EmptyCoroutineContext]：若相同则直接 [Flow.collect]；否则
 * 在 [kotlinx.coroutines.withContext] 中调用 [collectFlowToProducer]。
 */
suspend fun produceStateWithContext(
    context: CoroutineContext,
    flow: Flow<Any?>,
    scope: ProduceStateScope<Any?>,
) {
    if (context == EmptyCoroutineContext) {
        flow.collect(PortCollector(scope, 0))
    } else {
        withContext(context) {
            collectFlowToProducer(flow, scope)
        }
    }
}
