/*
 * Runs onAction when navigateToStore is set, then resets that flag.
 */
package esim.ui

fun ClearErrorCoroutine(
        onAction: () -> Unit,
        viewModel: EsimViewModel,
        uiState: androidx.compose.runtime.State<EsimUiState>
    ) {
            if (uiState.value.navigateToStore) {
        onAction()
        // Clearing the flag stops the same request from firing again on the next check.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(navigateToStore = false)
    }
}
