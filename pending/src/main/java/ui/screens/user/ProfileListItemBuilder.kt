/*
 * Renders the entry at index via FaqItem; an out-of-range index throws.
 */
package ui.screens.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ProfileListItemBuilder(
    items: List<ProfileListEntry>,
    index: Int
) {
    FaqItem(items[index])
}
