/*
 * Runs after a swipe and pushes the category of the pager's current page to the view model when it
 * differs from the selected one. It raises isSyncing around the call, the same flag
 * PagerScrollEffect checks before it scrolls.
 */
package app.store

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the tab selection in sync while swiping between categories.
 */
class PagerSyncEffect(
  private val pagerState: PagerState,
  private val categories: List<String>,
  private val viewModel: StoreViewModel,
  private val uiState: State<StoreUiState>,
  private val isSyncing: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Returning mid-scroll keeps intermediate pages from being selected.
    if (pagerState.isScrollInProgress) return
    val currentState = uiState.value
    if (currentState.isInitialLoad) return
    // Needs a category for every page index, or the lookup throws.
    val selected = categories[pagerState.currentPage]
    if (selected != currentState.selectedCategory) {
      isSyncing.value = true
      viewModel.selectCategory(selected)
      isSyncing.value = false
    }
  }
}
