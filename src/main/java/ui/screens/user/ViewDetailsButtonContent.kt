/*
 * Fills a row-scoped button with a fixed label followed by a 16dp forward arrow that mirrors in
 * right-to-left layouts.
 */
package ui.screens.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 查看详情按钮内容
 */
@Composable
internal fun RowScope.ViewDetailsButtonContent() {
    Text("查看详情")
    // The null content description makes accessibility services skip the icon and read only the
    // label.
    Icon(Icons.AutoMirrored.Filled.ArrowForward, null,
        modifier = Modifier.size(16.dp))
}
