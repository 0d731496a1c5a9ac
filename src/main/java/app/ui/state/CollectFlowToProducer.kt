/*
 * Serves as the collecting step when produceStateWithContext switches to a non-empty context. It
 * suspends until the flow completes or the caller is cancelled.
 */
package app.ui.state

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.flow.Flow

/**
 * 收集 [Flow] 的每个元素，交给 `PortCollector(scope, 1)` 处理。
 */
suspend fun collectFlowToProducer(
    flow: Flow<Any?>,
    scope: ProduceStateScope<Any?>,
) {
    flow.collect(PortCollector(scope, 1))
}
