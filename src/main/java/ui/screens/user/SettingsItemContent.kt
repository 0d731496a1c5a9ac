/*
 * Lays out one settings row inside a column: a tinted circular badge holding the icon, a title
 * stacked over a subtitle in the middle, and a chevron at the end. The icon, title and subtitle
 * are fixed at construction and only read by invoke, so showing different text needs a new
 * instance. The row adds no click handling of its own; any tap behaviour must come from the
 * caller's modifiers or container.
 */
package ui.screens.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens

class SettingsItemContent(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String
) {
    /**
     * The ColumnScope receiver limits where this can be called, but nothing inside uses it; the
     * weight below comes from the Row's own scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.padding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A 40 dp circle around a 24 dp icon leaves an 8 dp ring on each side, filled with
            // primary at 12% opacity.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(AppColors.primary.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription makes accessibility services skip this icon, leaving
                // the title text to describe the row.
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppColors.primary
                )
            }

            // weight(1f) gives the text column all the width the badge and chevron leave over.
            // This pushes the chevron to the end; without it, the chevron would sit directly after
            // the text.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            ) {
                Text(
                    title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    subtitle,
                    color = AppColors.onSurfaceVariant,
                    fontSize = 14.sp
                )
            }

            Icon(
                Icons.Default.ChevronRight,
                contentDescription = null,
                tint = AppColors.onSurfaceVariant
            )
        }
    }
}
