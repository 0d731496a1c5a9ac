/*
 * Emits one empty-state card as a list item and picks its message from whether a region was given.
 */
package app.packages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.StateComponents
import com.milerix.android.R

// The list's empty state: the region's text for a region, the general one otherwise
class EmptyResultItem(private val region: String?) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only a null region falls back to the general message.
        StateComponents.EmptyStateCard(
            message = stringResource(if (region != null) R.string.regions_packages_empty else R.string.packages_empty)
        )
    }
}
