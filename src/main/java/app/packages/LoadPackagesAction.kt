/*
 * A no-argument action bound to a view model. Which constructor built it fixes what it does: the
 * countryCode-first one makes a first load, and the viewModel-first one makes a fetch guarded by
 * the UI state's hasNext flag.
 */
package app.packages

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadPackagesAction : () -> Unit {
    // Selects which of the two actions invoke() runs
    private val mode: Int
    private val countryCode: String?
    private val countryName: String?
    private val viewModel: PackageDetailViewModel

    /**
     * The two constructors differ only in parameter order, and that order alone sets mode 0 or 1,
     * so swapping arguments at a call site changes the action without any error.
     */
    constructor(
        countryCode: String?,
        viewModel: PackageDetailViewModel,
        countryName: String?
    ) {
        this.mode = 0
        this.countryCode = countryCode
        this.viewModel = viewModel
        this.countryName = countryName
    }

    constructor(
        viewModel: PackageDetailViewModel,
        countryCode: String?,
        countryName: String?
    ) {
        this.mode = 1
        this.viewModel = viewModel
        this.countryCode = countryCode
        this.countryName = countryName
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // countryCode wins when both values are set, and nothing happens when both are
                // null. Loading by name runs in viewModelScope, so it is cancelled along with the
                // view model.
                if (countryCode != null) {
                    viewModel.loadPackages(countryCode)
                } else if (countryName != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.fetchPackagesByCountryName(countryName)
                    }
                }
            }

            else -> {
                // Nothing is fetched unless hasNext is true at the moment of the call; both
                // values, either of which may be null, are passed through unchanged.
                if (viewModel.mutableUiState.value.hasNext) {
                    viewModel.viewModelScope.launch {
                        viewModel.fetchPackages(countryCode, countryName)
                    }
                }
            }
        }
    }
}
