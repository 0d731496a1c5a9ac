/*
 * The effect is keyed on targetPage, so it restarts, cancelling any running scroll, only when the
 * target changes and not on every recomposition.
 */
package app.store

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

// Scrolls the pager to the target page, then clears the flag
@Composable
fun ScrollToPageEffect(
    pageList: List<String>,
    targetPage: String,
    pagerState: PagerState,
    isLoading: MutableState<Boolean>
) {
    LaunchedEffect(targetPage) {
        val index = pageList.indexOf(targetPage)
        // indexOf returns -1 for an unknown page, so nothing scrolls, but the flag is still
        // cleared.
        if (index >= 0) {
            pagerState.animateScrollToPage(index)
        }
        isLoading.value = false
    }
}
