/*
 * Calls RegionLoadCoroutine with the view model inside a coroutine launched in viewModelScope,
 * which is cancelled when the view model is cleared. invoke returns at once without waiting for
 * the load.
 */
package app.store

import androidx.lifecycle.viewModelScope
import app.ui.regions.RegionListViewModel
import app.ui.regions.RegionLoadCoroutine
import kotlinx.coroutines.launch

internal class ViewModelLaunchCoroutine(
    private val viewModel: RegionListViewModel
) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            RegionLoadCoroutine(viewModel)
        }
    }
}
