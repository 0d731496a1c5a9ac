/*
 * Draws store pages in a horizontal pager that fills its box. The remembered page-content object
 * carries the package list, category, loading state, view model and callbacks, and the pager hands
 * it each page index together with its own scope.
 */
package app.store

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class StorePagerContent2(
    private val pagerState: PagerState,
    private val packages: List<String>,
    private val category: String,
    private val loadingState: State<StoreUiState>,
    private val refresher: StoreViewModel,
    private val onRetry: (String, String) -> Unit,
    private val content: (String, String, String?) -> Unit,
    private val onItemClick: (String) -> Unit
) {

    /**
     * Fills the box with a horizontal pager whose pages are drawn by ForgotPasswordDialogContent.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
            val modifier = Modifier.fillMaxSize()

            // All seven inputs serve as keys, so the page-content object is rebuilt only when one
            // of them changes and is reused on other recompositions.
            val pageContent = remember(packages, category, loadingState, refresher, onRetry, content, onItemClick) {
                ForgotPasswordDialogContent(packages, category, loadingState, refresher, onRetry, content, onItemClick)
            }
            // The pager keeps its position in the given state, so page changes persist across
            // recompositions.
            HorizontalPager(
                state = pagerState,
                modifier = modifier,
                pageContent = { page -> pageContent(this, page) }
            )
    }
}
