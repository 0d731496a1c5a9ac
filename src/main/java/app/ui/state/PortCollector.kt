/*
 * Bridges a Flow into produceState. Each emitted value replaces the producer's state, so the
 * composable sees only the latest one.
 */
package app.ui.state

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.flow.FlowCollector

/**
 * 把 Flow 的每个元素设为 [scope] 的值。kind 0 在调用方协程中收集，1 在 withContext 中收集。
 */
class PortCollector(
    private val scope: ProduceStateScope<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
