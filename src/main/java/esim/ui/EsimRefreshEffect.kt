/*
 * Runs a one-shot list reload whenever a caller sets a shared flag to true.
 */
package esim.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * [pendingRefresh] 为 true 时刷新列表，并将其复位为 false。
 */
@Composable
internal fun EsimRefreshEffect(
    viewModel: EsimViewModel,
    pendingRefresh: MutableState<Boolean>
) {
    LaunchedEffect(pendingRefresh.value) {
        if (pendingRefresh.value) {
            viewModel.loadEsimList()
            // Resetting the key lets a later true relaunch the effect.
            pendingRefresh.value = false
        }
    }
}
