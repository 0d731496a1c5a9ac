/*
 * Adds a fixed 24dp vertical gap inside a lazy list item; with no width modifier, the Spacer adds
 * height only.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 间距项
 */
@Composable
internal fun LazyItemScope.OrderHistorySpacerItem() {
    Spacer(modifier = Modifier.height(24.dp))
}
