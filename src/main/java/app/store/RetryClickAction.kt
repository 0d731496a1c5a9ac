/*
 * Handles a retry tap on a pager page. It compares the page at pageIndex with currentPage. The
 * current page in an initialization error gets a logged manual retry with its retry state reset.
 * The current page without that error only reloads packages, and any other page reloads initial
 * data.
 */
package app.store

import androidx.compose.runtime.State

class RetryClickAction(
    private val pageList: List<String>,
    private val pageIndex: Int,
    private val currentPage: String,
    private val viewModel: StoreViewModel,
    private val uiState: State<StoreUiState>
) : () -> Unit {
    override fun invoke() {
        // pageIndex must be within pageList, or this throws IndexOutOfBoundsException.
        val pageId = pageList[pageIndex]
        if (pageId == currentPage && uiState.value.isInitializationError) {
            // Handle initialization retry
            viewModel.logRetryAttempt(isAutomatic = false)
            viewModel.mutableState.run {
                val currentState = value
                StoreViewModel.logDebug("🔄 Manual retry initiated by user", mapOf(
                    "previous_retry_count" to currentState.initializationRetryCount,
                    "was_auto_retrying" to currentState.isAutoRetrying
                ))
                // The log above reads the old count first; the count then goes back to zero so the
                // new attempt starts fresh.
                value = currentState.copy(
                    error = null,
                    isInitializationError = false,
                    initializationRetryCount = 0,
                    initializationMetrics = null
                )
            }
            viewModel.loadPackages()
        } else if (pageId == currentPage) {
            // Refresh current page
            viewModel.loadPackages()
        } else {
            // Reload initial data
            viewModel.loadInitialData()
        }
    }
}
