/*
 * Renders one pager page of the store screen from the shared UI state and the page's title.
 * Loading and error states cover the whole page before any tab content is considered. Otherwise
 * items[page] is compared with localized string resources to choose the regions, country list,
 * global package or regional package content. Callbacks are wrapped in adapter objects kept with
 * remember, so each keeps its identity across recompositions while its keys stay the same.
 */
package app.store

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.StateComponents
import com.milerix.android.R
import com.milerix.android.data.model.CountryInfo

/**
 * Holds the tab titles, the shared state and the callbacks; an instance is invoked with a page
 * index to draw that page.
 */
class ForgotPasswordDialogContent(

    val items: List<String>,

    val title: String,

    val uiState: State<StoreUiState>,

    val store: StoreViewModel,

    val onAction: (String, String) -> Unit,

    val onItemSelected: (String, String, String?) -> Unit,

    val onSelect: (String) -> Unit

) {

    @Composable
    operator fun invoke(

        scope: PagerScope,

        page: Int

    ) {

        val state = uiState.value

        // Branch order matters: isLoading is checked before isInitialLoad and before error, so an
        // error is not shown while isLoading is true.
        when {

            state.isLoading -> {

                StateComponents.LoadingStateCard(stringResource(R.string.loading), modifier = Modifier.fillMaxSize())

            }

            state.isInitialLoad -> {

                StateComponents.LoadingStateCard(stringResource(R.string.loading), modifier = Modifier.fillMaxSize())

            }

            state.error != null -> {

                // The retry action is remembered on items, page, title, store and uiState, so a
                // new one is built only when one of these changes.
                initializationErrorCard(uiState.value.error!!, uiState.value.isInitializationError, uiState.value.isAutoRetrying, uiState.value.initializationRetryCount, remember(items, page, title, store, uiState) { RetryClickAction(items, page, title, store, uiState) }, modifier = Modifier.fillMaxSize())

            }

            else -> {

                // A page outside items throws IndexOutOfBoundsException, and a title that matches
                // no resource string renders nothing on the page.
                when (items[page]) {

                    // The adapter passes both String arguments to onAction and returns Unit.
                    stringResource(R.string.regions) -> {

                        regionListContent(

                            onAction = remember(onAction) { EighthLambdaContent(onAction, 0) }

                        )

                    }

                    // Choosing a country calls onItemSelected with its countryCode, its
                    // countryName and null as the third argument.
                    stringResource(R.string.store_countries) -> {

                        countryListContent(

                            countries = uiState.value.countries,

                            searchQuery = uiState.value.searchQuery,

                            isLoading = uiState.value.isLoading,

                            isLoadingMore = uiState.value.isLoadingMore,

                            hasMoreCountries = uiState.value.hasMoreCountries,

                            onCountrySelected = remember(onItemSelected) { EmailVerificationComposables(onItemSelected, 0) },

                            onLoadMore = remember(store) { StoreViewModelAction(store, 1) }

                        )

                    }

                    stringResource(R.string.global_packages) -> {

                        globalPackagesContent(

                            globalPackages = uiState.value.globalPackages,

                            isLoading = uiState.value.isLoading,

                            isLoadingMore = uiState.value.isLoadingMore,

                            hasMoreGlobalPackages = uiState.value.hasMoreGlobalPackages,

                            onManualCountrySelect = onSelect,

                            onShowCountryDialog = remember(store) { StoreViewModelAction(store, 2) }

                        )

                    }

                    // The multi-region list has no further pages.
                    stringResource(R.string.package_type_regional) -> {

                        // The global list composable is reused with paging turned off and an empty
                        // country dialog callback.
                        globalPackagesContent(globalPackages = uiState.value.multiRegionPackages, isLoading = uiState.value.isLoading, isLoadingMore = false, hasMoreGlobalPackages = false, onManualCountrySelect = onSelect, onShowCountryDialog = {})

                    }

                }

            }

        }

    }

}
