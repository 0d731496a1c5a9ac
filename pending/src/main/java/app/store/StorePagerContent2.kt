package app.store

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class StorePagerContent2(
    private val pagerState: PagerState,
    private val packages: List<Any>,
    private val category: String,
    private val loadingState: State<Any>,
    private val refresher: StoreViewModel,
    private val onRetry: (Any?, Any?) -> Any?,
    private val content: (Any?, Any?, Any?) -> Any?,
    private val onItemClick: (Any?) -> Any?
) : (BoxScope, Composer, Int) -> Any? {

    /**
     * Fills the box with a horizontal pager whose pages are drawn by StorePagerContent.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int): Any? {
        // When the changed flags report no new input and the composer allows skipping, the body is
        // skipped and the last output is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are both gated on isTraceInProgress, so every started trace section is
            // closed.
            if (isTraceInProgress()) {
                traceEventStart(
                    1236589016,
                    changed,
                    -1,
                    "com.example.android.ui.screens.store.StoreScreen.<anonymous>.<anonymous> (StoreScreen.kt:201)"
                )
            }
            val modifier = Modifier.fillMaxSize()

            // Keeps one lambda instance under this key across recompositions, so the pager is not
            // handed a new content function on every pass.
            val pageContent = rememberComposableLambda(
                683516666,
                true,
                StorePagerContent(packages, category, loadingState, refresher, onRetry, content, onItemClick)
            )
            HorizontalPager(
                state = pagerState,
                modifier = modifier,
                pageContent = pageContent as @Composable PagerScope.(Int) -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
