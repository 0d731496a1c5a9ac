/*
 * Shows one region's packages from the state of RegionPackagesViewModel. The screen starts the
 * load for the region code, collects the view model's ui state and recomposes on every emission.
 * Each edit in the search bar is kept in local remembered text and also sent to searchPackages, so
 * the view model sees one search per keystroke. A single when block then picks one of four views:
 * loading, error, empty, or the package list. The list ends with a load-more button while the
 * state says more pages exist, and package taps are handed back to the caller through
 * onPackageClick.
 */
@file:JvmName("RegionPackagesScreenKt")

package app.ui.regions

import com.milerix.android.R
import app.ui.components.PackageCard
import app.ui.components.StateComponents
import com.milerix.android.data.model.Package as PackageInfo
import theme.AppColors
import theme.AppDimens
import theme.AppShapes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegionPackagesScreen(
    regionCode: String,
    regionName: String,
    onNavigateBack: () -> Unit,
    onPackageClick: (PackageInfo) -> Unit,
    viewModel: RegionPackagesViewModel = viewModel()
) {
    // The delegated read always gives the latest emitted value, and each new emission recomposes
    // the screen.
    val uiState by viewModel.uiState.collectAsState()
    // Plain remember keeps the text across recompositions only, so it starts empty again whenever
    // the screen re-enters composition. It also decides which empty message is shown below.
    val searchText = remember { mutableStateOf("") }

    // Load region packages when screen opens
    LaunchedEffect(regionCode) {
        // Keyed on regionCode, this runs on first composition and again when the code changes,
        // cancelling the earlier block; ordinary recompositions do not reload.
        viewModel.loadRegionPackages(regionCode)
    }

    // Children stack in a fixed order: bar, search field, optional region card, then the content,
    // which takes the height left over.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Top app bar
        TopAppBar(
            title = { Text(regionName) },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    // The label comes from a string resource so screen readers announce the back
                    // action.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_back))
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = AppColors.Primary,
                titleContentColor = AppColors.OnPrimary,
                navigationIconContentColor = AppColors.OnPrimary,
                actionIconContentColor = AppColors.OnPrimary
            )
        )

        // Search Bar
        SearchBar(
            query = searchText.value,
            onQueryChange = {
                searchText.value = it
                viewModel.searchPackages(regionCode, it)
            },
            onSearch = { viewModel.searchPackages(regionCode, searchText.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )

        // Region Info Card (if available)
        uiState.regionInfo?.let { regionInfo ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.SpacingMedium),
                shape = RoundedCornerShape(AppShapes.CornerRadius),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.CardBackground
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = AppColors.Border.copy(alpha = 0.3f)
                )
            ) {
                // The card and its spacer exist only while regionInfo is non-null, so no space is
                // reserved before region details arrive.
                RegionDetailCardContent(regionInfo)
            }
            // The spacer sits outside the card to separate it from the content below.
            Spacer(modifier = Modifier.height(AppDimens.SpacingSmall))
        }

        // Content
        when {
            // Branch order matters: loading wins over everything, so with isLoading true and an
            // error set the loading card still shows. Error is checked before emptiness, so an
            // empty list with an error shows the error view.
            uiState.isLoading -> {
                StateComponents.LoadingStateCard(
                    message = stringResource(R.string.regions_loading_packages),
                    modifier = Modifier.fillMaxSize()
                )
            }
            uiState.error != null -> {
                // Retry reloads by region code alone; the current search text is not passed again.
                StateComponents.ErrorStateCard(
                    message = uiState.error ?: stringResource(R.string.regions_error_generic),
                    onRetry = { viewModel.loadRegionPackages(regionCode) },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // This branch is reached only when nothing is loading and there is no error.
            uiState.packages.isEmpty() -> {
                StateComponents.EmptyStateCard(
                    message = if (searchText.value.isBlank()) {
                        // A blank query such as "  " counts as no search, so the plain empty
                        // message is used.
                        stringResource(R.string.regions_packages_empty)
                    } else {
                        // Any non-blank query with zero results gets the search-specific message.
                        stringResource(R.string.regions_packages_empty_search)
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            else -> {
                // Only this branch scrolls; the header above it stays fixed.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.ListBackground),
                    contentPadding = PaddingValues(AppDimens.SpacingMedium),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall)
                ) {
                    // Keying by packageCode lets rows keep their identity when the list changes.
                    // LazyColumn rejects duplicate keys, so each packageCode in one list must be
                    // unique.
                    items(
                        items = uiState.packages,
                        key = { it.packageCode }
                    ) { packageInfo ->
                        PackageCard(
                            packageInfo = packageInfo,
                            onClick = { onPackageClick(packageInfo) }
                        )
                    }

                    // Load more button
                    if (uiState.hasMorePackages) {
                        // The load-more row is a trailing item after all packages and appears only
                        // while hasMorePackages is true.
                        item {
                            // The region code and the search text holder itself, not its string,
                            // go to loadNextPage. The button is disabled while isLoadingMore, so
                            // repeated taps send no request while a page is in flight.
                            Button(
                                onClick = { viewModel.loadNextPage(regionCode, searchText) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = AppDimens.SpacingSmall),
                                enabled = !uiState.isLoadingMore,
                                shape = RoundedCornerShape(AppShapes.CornerRadius),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = AppColors.Primary
                                ),
                                elevation = ButtonDefaults.buttonElevation(
                                    defaultElevation = 0.dp
                                )
                            ) {
                                // While the next page loads, a small spinner and a gap are put
                                // before the label; the label itself stays visible.
                                if (uiState.isLoadingMore) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(16.dp),
                                        color = AppColors.OnPrimary,
                                        strokeWidth = 2.dp
                                    )
                                    Spacer(modifier = Modifier.width(AppDimens.SpacingSmall))
                                }
                                // The label text is the same in both states; only the spinner
                                // shows progress.
                                Text(
                                    text = stringResource(R.string.regions_load_more)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Search bar for packages
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier
) {
    // Stateless: the shown text is whatever the caller passes, and every edit goes straight to
    // onQueryChange.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        placeholder = { Text("Search packages") },
        leadingIcon = {
            Icon(Icons.Filled.Search, contentDescription = null)
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // The trailing search button appears only for a non-empty query, so with "" there
                // is no trailing icon. The leading icon has a null description and is decorative.
                IconButton(onClick = onSearch) {
                    // This button only calls onSearch; it does not change the query.
                    Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.regions_search))
                }
            }
        },
        singleLine = true
    )
}

// One package of a region's list
@Composable
fun RegionPackageCard(item: PackageInfo, onPackageClick: (PackageInfo) -> Unit) {
    // Binds the given item into the click callback so the caller receives the exact package that
    // was tapped.
    PackageCard(packageInfo = item, onClick = { onPackageClick(item) })
}

// Footer of a region's list while more pages exist: a spinner while the next page loads
@Composable
fun RegionPackagesLoadingFooter(
    viewModel: RegionPackagesViewModel,
    regionCode: String,
    state: androidx.compose.runtime.State<RegionPackagesUiState>,
    isLoadingMore: androidx.compose.runtime.MutableState<Boolean>
) {
    // The spinner shows if either the ui state or the separate mutable flag reports loading. When
    // both are false, nothing is drawn.
    if (state.value.isLoadingMore || isLoadingMore.value) {
        // Padding keeps the spinner clear of the list's last row.
        CircularProgressIndicator(modifier = Modifier.padding(AppDimens.SpacingMedium))
    }
}
