/*
 * Provides a lifecycle observer that, on every resume, starts the store package load when nothing
 * is loading and the country list is still empty.
 */
package app.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// 页面恢复时确保单一地区列表已加载
internal fun storeLifecycleObserver(viewModel: StoreViewModel) = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        ensureInitialSingleRegionLoad(viewModel)
    }
}

private fun ensureInitialSingleRegionLoad(viewModel: StoreViewModel) {
    val currentState = viewModel._uiState.value

    // Both checks matter: isLoading prevents a second concurrent load, and a non-empty country
    // list means data is already on screen, so resuming never reloads it.
    if (!currentState.isLoading && currentState.countries.isEmpty()) {
        StoreViewModel.logDebug("Ensuring initial single-region load", mapOf(
            "is_loading" to currentState.isLoading,
            "countries_count" to currentState.countries.size
        ))
        viewModel.showLoadingState()
        viewModel.loadPackages()
    } else {
        StoreViewModel.logDebug("Skip ensureInitialSingleRegionLoad", mapOf(
            "is_loading" to currentState.isLoading,
            "countries_count" to currentState.countries.size
        ))
    }
}
