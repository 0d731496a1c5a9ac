/*
 * A no-argument click handler that pages one store list. It reads the current state flag and
 * starts a fetch only while more pages remain.
 */
package app.store

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Load more of the store lists: kind 1 the next page of countries, any other kind the next page
 * of global packages, each only while paging reports more (AuthActionRef 1 and 2 hold the same
 * two bodies).
 */
class StoreViewModelAction(
    private val viewModel: StoreViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> if (viewModel.mutableState.value.hasMoreCountries) {
                // launch returns at once. The fetch runs later in viewModelScope, which is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { FetchCountries(viewModel)() }
            }
            else -> if (viewModel.mutableState.value.hasMoreGlobalPackages) {
                viewModel.viewModelScope.launch { FetchGlobalPackages(viewModel)() }
            }
        }
    }
}
