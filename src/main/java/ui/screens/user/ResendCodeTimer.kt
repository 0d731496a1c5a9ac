/*
 * When an error is showing, waits five seconds and then clears it from the view model's state;
 * otherwise it returns at once.
 */
package ui.screens.user

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class ResendCodeTimer(
    private val viewModel: EmailVerificationViewModel,
    private val uiState: State<EmailVerificationUiState>
) {
    suspend fun start() {
        if (uiState.value.error != null) {
            delay(5000)
            val flow = viewModel.mutableUiState
            flow.value = flow.value.copy(error = null)
        }
    }
}
