/*
 * Keeps three things in step: the selected category in StoreViewModel's state, the tab row, and
 * the pager page. Launched effects tie them together, with an isSwitchingCategory flag handed to
 * the swipe sync, the programmatic scroll and the tab handler. A lifecycle observer and a relogin
 * check run beside them. The page bodies follow: countries and global packages paged with a
 * load-more item, regions from their own view model, and a card for failed loads.
 */
package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.CardStyles
import app.ui.components.StateComponents
import app.ui.regions.RegionListViewModel
import com.milerix.android.R
import com.milerix.android.data.model.CountryInfo
import com.milerix.android.data.model.RegionInfo

/**
 * The store tab: search bar, category tabs and one pager page per category. A country leads on
 * with onItemSelected(code, name, null), a region with onAction(code, name), a package with
 * onSelect(packageCode); onRelogin runs when a 401 asks for a new login.
 */
@Composable
fun storeScreen(
    onItemSelected: (String, String, String?) -> Unit,
    onAction: (String, String) -> Unit,
    onSelect: (String) -> Unit,
    onRelogin: () -> Unit = {},
    viewModel: StoreViewModel = viewModel(),
) {
    val uiState = viewModel.state.collectAsState()
    // Only the titles are kept. They are localized strings, and the selected category is matched
    // against them by equality.
    val categories = storeCategories().map { it.title }
    val pagerState = rememberPagerState { categories.size }
    val scope = rememberCoroutineScope()
    // A remembered flag, passed to both pager effects and the tab handler, which share it.
    val isSwitchingCategory = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Loads the countries on every resume while none are held.
    DisposableEffect(lifecycleOwner, viewModel) {
        // The observer is removed on dispose. When the owner or view model changes, the old
        // observer is therefore detached before a new one is added.
        val observer = storeLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Runs again whenever needRelogin changes value.
    LaunchedEffect(uiState.value.needRelogin) { ReloginCheckEffect(onRelogin, uiState) }
    // A swipe selects the page's category; a category picked elsewhere scrolls the pager to it.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress, uiState.value.isInitialLoad) {
        // Restarted whenever the page, the scroll-in-progress state or isInitialLoad changes.
        PagerSyncEffect(pagerState, categories, viewModel, uiState, isSwitchingCategory)(this)
    }
    // indexOf gives -1 when the selected category matches no title, for instance after a locale
    // change alters the titles. The guard below then skips scrolling.
    val targetPage = categories.indexOf(uiState.value.selectedCategory)
    LaunchedEffect(targetPage) {
        if (targetPage >= 0) PagerScrollEffect(pagerState, targetPage, uiState, isSwitchingCategory)(this)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Typing and the search action both go through updateSearchQuery. The search action
        // resends the query already held in state.
        searchBar(
            uiState.value.searchQuery,
            { viewModel.updateSearchQuery(it) },
            { viewModel.updateSearchQuery(uiState.value.searchQuery) },
            Modifier.fillMaxWidth().padding(16.dp),
        )
        // The select handler is remembered by view model and pager state, so recompositions reuse
        // one instance. The categories and scope it holds are the ones captured when it was first
        // built.
        categoryTabs(
            Modifier.fillMaxWidth(),
            uiState.value.selectedCategory,
            remember(viewModel, pagerState) { categorySelectHandler(viewModel, scope, isSwitchingCategory, categories, pagerState) },
        )
        // The weight lets the pager take whatever height is left under the search bar and tabs.
        Box(modifier = Modifier.weight(1f)) {
            StorePagerContent2(pagerState, categories, uiState.value.selectedCategory, uiState, viewModel, onAction, onItemSelected, onSelect)(this)
        }
    }
}

// The store's categories in page order; their titles pick each page's loader and body.
@Composable
private fun storeCategories(): List<CategoryInfo> = listOf(
    CategoryInfo(stringResource(R.string.store_countries), Icons.Default.Flag),
    CategoryInfo(stringResource(R.string.regions), Icons.Default.Map),
    CategoryInfo(stringResource(R.string.global_packages), Icons.Default.Public),
    CategoryInfo(stringResource(R.string.package_type_regional), Icons.Default.Language),
)

@Composable
fun searchBar(query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, modifier: Modifier) {
    Card(modifier = modifier, shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) {
        SearchFieldContent(query, onQueryChange, onSearch)(this)
    }
}

@Composable
fun categoryTabs(modifier: Modifier, selectedCategory: String, onCategorySelected: (String) -> Unit) {
    val tabs = storeCategories()
    val selectedIndex = tabs.indexOfFirst { it.title == selectedCategory }
    // indexOfFirst gives -1 when no title matches. The tab row gets that index clamped to 0 while
    // the indicator gets the raw value, so an unknown category highlights the first tab.
    TabRow(
        selectedTabIndex = selectedIndex.coerceAtLeast(0),
        modifier = modifier,
        indicator = { TabIndicatorLambda(selectedIndex)(it) },
    ) {
        // A tap reports the tab's title, not its index, to the handler.
        CategoryTabsContent(tabs, selectedCategory, { onCategorySelected(it.title) })()
    }
}

// The title doubles as the icon's content description.
@Composable
fun CategoryTabIcon(category: CategoryInfo) {
    Icon(category.icon, contentDescription = category.title)
}

@Composable
fun regionCard(region: RegionInfo, onClick: () -> Unit) {
    // Region cards have a fixed 120dp height. Their content is built from the region_background
    // drawable and the region.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().height(120.dp), shape = CardStyles.cardShape) {
        with(RegionCardContent(R.drawable.region_background, region)) { Content() }
    }
}

@Composable
fun countryCard(country: CountryInfo, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = CardStyles.cardShape, colors = CardStyles.defaultCardColors()) {
        CountryCardContent(country)
    }
}

// The countries, then a load-more button while paging reports more.
@Composable
fun countryListContent(
    countries: List<Any>,
    searchQuery: String,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    hasMoreCountries: Boolean,
    onCountrySelected: (Any?) -> Any?,
    onLoadMore: () -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each row gets the callback, the whole list and id 0, and is called with the item scope
        // and its index.
        items(countries.size) { StoreItemContent(onCountrySelected, countries, 0)(this, it) }
        if (hasMoreCountries) {
            // The load-more item follows the last country only while hasMoreCountries is true.
            item { ComposeContentLambdaD(onLoadMore) }
        }
    }
}

// The packages, then the load-more card while paging reports more.
@Composable
fun globalPackagesContent(
    globalPackages: List<Any>,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    hasMoreGlobalPackages: Boolean,
    onManualCountrySelect: (String) -> Unit,
    onShowCountryDialog: () -> Unit,
) {
    // FormContentLambda builds the whole list body, including its load-more card, from the list,
    // the paging flag, both callbacks and isLoadingMore.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = FormContentLambda(globalPackages, hasMoreGlobalPackages, onManualCountrySelect as (Any?) -> Any?, onShowCountryDialog, isLoadingMore) as LazyListScope.() -> Unit,
    )
}

// The regions from the API; a region leads on with its code and name.
@Composable
fun regionListContent(onAction: (Any?, Any?) -> Any?) {
    // Obtained from the nearest ViewModelStoreOwner, so the region list keeps its view model
    // across recompositions.
    val regionViewModel: RegionListViewModel = viewModel()
    val state = regionViewModel.uiState.collectAsState()
    // Keyed on the view model, so it runs once per instance rather than on each recomposition.
    LaunchedEffect(regionViewModel) { ViewModelLaunchCoroutine(regionViewModel)() }
    val regions = state.value.regions
    when {
        // The spinner shows only while loading with no regions held. A reload with regions already
        // present keeps the list.
        state.value.isLoading && regions.isEmpty() -> StateComponents.LoadingStateCard(stringResource(R.string.loading), modifier = Modifier.fillMaxSize())
        // This branch does not check the list, so any error replaces regions already loaded. Retry
        // calls the same launcher directly from the click.
        state.value.error != null -> StateComponents.ErrorStateCard(state.value.error!!, { ViewModelLaunchCoroutine(regionViewModel)() }, modifier = Modifier.fillMaxSize())
        else -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(regions.size) { index ->
                val info = regions[index] as RegionInfo
                // The click action is remembered per callback and region, and gets the region's
                // name alongside the region itself.
                regionCard(info, remember(onAction, info) { RegionSelectAction(onAction, info, info.regionName, 0) as () -> Unit })
            }
        }
    }
}

// The error card of a failed store load: the message, the retry button and the automatic retries' progress.
@Composable
fun initializationErrorCard(
    message: String,
    isInitializationError: Boolean,
    isAutoRetrying: Boolean,
    retryCount: Int,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    // The 16dp padding is added after the caller's modifier, and the card is centred in the space
    // that remains.
    Box(modifier = modifier.padding(16.dp), contentAlignment = Alignment.Center) {
        Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)) {
            // The message, retry callback and auto-retry progress all go to
            // InitializationErrorCardContent, whose Content runs with it as receiver.
            with(InitializationErrorCardContent(message, isInitializationError, isAutoRetrying, onRetry, retryCount)) { Content() }
        }
    }
}
