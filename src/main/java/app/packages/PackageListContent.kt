/*
 * Fills a lazy list with one row per package, then an optional retry button, then an optional
 * empty-state item, in that order.
 */
package app.packages

import androidx.compose.foundation.lazy.LazyListScope
import app.store.ListItemLambda
import app.store.StoreItemContent
import app.ui.regions.NullResultFunction
import com.milerix.android.data.model.Package

class PackageListContent(
    private val items: List<Package>,
    private val showCountryHeader: Boolean,
    private val region: String?,
    private val loading: Boolean,
    private val onPackageClick: (String) -> Unit,
    private val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // One row per package with a null key, and each row is drawn by StoreItemContent with the
        // click callback.
        scope.items(
            items.size,
            null,
            ListItemLambda(NullResultFunction, items, 10)
        ) { StoreItemContent(onPackageClick as (Any?) -> Any?, items, 3)(this, it) }

        // Retry button
        if (showCountryHeader && !region.isNullOrBlank()) {
            // Shown only when the country header is on and region has non-blank text; loading is
            // passed on so the button can show progress.
            scope.item { RetryButtonItem(onRetry, loading)(this) }
        }

        // Empty state
        if (items.isEmpty() && !loading) {
            // The empty state waits until loading is false, so it does not show during a load that
            // has not finished; it receives region, which may be null.
            scope.item { EmptyResultItem(region)(this) }
        }
    }
}
