/*
 * Waits with exponential backoff, then reloads the store packages, but only if an initialization
 * error is still shown and no countries have loaded in the meantime.
 */
package app.store

import kotlin.math.pow
import kotlinx.coroutines.delay

internal class AutoRetryLambda(private val viewModel: StoreViewModel, private val retryAttempt: Int) {

    /**
     * 自动重试策略
     */
    suspend operator fun invoke() {
        // 标记正在自动重试
        this.viewModel._uiState.value = this.viewModel._uiState.value.copy(
            isAutoRetrying = true
        )

        // 使用指数退避延迟
        val delayMs = (2000L * (2.0.pow(retryAttempt))).toLong()
        // The wait doubles per attempt from a 2000 ms base: attempt 0 waits 2000 ms, 1 waits 4000
        // ms, 2 waits 8000 ms; the logged retry count is one-based.
        StoreViewModel.logDebug("⏳ Waiting before automatic retry", mapOf(
            "delay_ms" to delayMs,
            "retry_count" to retryAttempt + 1,
            "max_retries" to 3
        ))

        // State is read again after the delay, so a load that succeeded during the wait makes this
        // retry a no-op.
        delay(delayMs)

        // 执行重试
        if (this.viewModel._uiState.value.isInitializationError &&
            this.viewModel._uiState.value.countries.isEmpty()) {
                StoreViewModel.logDebug("🔄 Executing automatic retry", mapOf(
                    "retry_attempt" to retryAttempt + 1
                ))
                this.viewModel.loadPackages()
            }
    }
}
