package app.store

import kotlin.math.pow
import kotlinx.coroutines.delay

/**
 * Marks the state as auto-retrying, waits with exponential backoff and reloads
 * the initial data if the initialization error is still there with no countries.
 */
class ApiRetryLambda(
    val viewModel: StoreViewModel,
    val attemptIndex: Int,
    val errorCode: Int
) {
    suspend operator fun invoke() {
        val uiState = viewModel._uiState
        // Set before the wait so the screen shows the retry state for the whole delay.
        uiState.value = uiState.value.copy(isAutoRetrying = true)

        // Calculate exponential delay: 2s, 4s, 8s...
        val delayMs = (2.0.pow(attemptIndex) * 2000).toLong()

        // With attemptIndex 0, this waits 2000 ms and logs attempt 1. The delay has no upper cap.
        StoreViewModel.logDebug("⏳ Waiting before API error retry", mapOf(
            "delay_ms" to delayMs,
            "api_error_code" to errorCode,
            "retry_attempt" to attemptIndex + 1
        ))

        delay(delayMs)

        // Reloads only if the error persists and no countries have arrived, so a load that
        // succeeded during the delay is not repeated.
        if (uiState.value.isInitializationError && uiState.value.countries.isEmpty()) {
            StoreViewModel.logDebug("🔄 Executing automatic retry for API error", mapOf(
                "api_error_code" to errorCode,
                "retry_attempt" to (attemptIndex + 1)
            ))
            viewModel.loadInitialData()
        }
    }
}
