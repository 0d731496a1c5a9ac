package app.store

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to [targetPage] unless the state is loading or a sync is running.
 */
class PagerScrollEffect(
  private val pagerState: PagerState,
  private val targetPage: Int,
  private val uiState: State<StoreUiState>,
  private val isSyncing: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val currentState = uiState.value
    // Skipping here keeps a load or a swipe-driven sync from being overridden by a programmatic
    // scroll.
    if (currentState.isInitialLoad || isSyncing.value) return
    if (pagerState.currentPage != targetPage) {
      pagerState.animateScrollToPage(targetPage)
    }
  }
}
