/*
 * Builds two Compose callbacks for the store screen: a category-select handler that updates the
 * view model and scrolls the pager to the matching page, and a lazy-list builder that lists region
 * packages with a trailing loading footer.
 */
package app.store

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.regions.RegionPackageCard
import com.milerix.android.data.model.Package as RegionPackageItem
import app.ui.regions.RegionPackagesLoadingFooter
import app.ui.regions.RegionPackagesUiState
import app.ui.regions.RegionPackagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 选择分类：标记切换中，通知 ViewModel，然后在协程中同步分页位置
internal fun categorySelectHandler(
    viewModel: StoreViewModel,
    scope: CoroutineScope,
    isSwitchingCategory: MutableState<Boolean>,
    categories: List<String>,
    pagerState: PagerState
): (String) -> Unit = { category ->
    isSwitchingCategory.value = true
    viewModel.selectCategory(category)
    scope.launch {
        // The page index is the category's position in categories; an unknown category gives -1,
        // the pager stays where it is, and the switching flag is still cleared.
        val page = categories.indexOf(category)
        if (page >= 0) {
            pagerState.animateScrollToPage(page)
        }
        // The flag is cleared only after the scroll animation finishes, so it stays true for the
        // whole pager animation.
        isSwitchingCategory.value = false
    }
}

// 地区套餐列表内容：套餐项，以及在还有更多数据时的底部加载项
internal fun regionPackagesListContent(
    state: State<RegionPackagesUiState>,
    onPackageClick: (RegionPackageItem) -> Unit,
    viewModel: RegionPackagesViewModel,
    regionCode: String,
    isLoadingMore: MutableState<Boolean>
): LazyListScope.() -> Unit = {
    val packages = state.value.packages
    items(packages) { item ->
        RegionPackageCard(item, onPackageClick)
    }
    if (state.value.hasMorePackages) {
        // One footer item after the packages, present only while hasMorePackages is true.
        item {
            RegionPackagesLoadingFooter(viewModel, regionCode, state, isLoadingMore)
        }
    }
}
