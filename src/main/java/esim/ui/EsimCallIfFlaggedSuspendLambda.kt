/*
 * Loads the eSIM for the key once per raised flag, then clears the flag so repeat calls load
 * nothing.
 */
package esim.ui

import androidx.compose.runtime.MutableState

private suspend fun EsimCallIfFlaggedSuspendLambda(
    viewModel: EsimViewModel,
    key: String,
    flagState: MutableState<Boolean>
) {
    if (flagState.value) {
        viewModel.loadEsim(key)
        flagState.value = false
    }
}
