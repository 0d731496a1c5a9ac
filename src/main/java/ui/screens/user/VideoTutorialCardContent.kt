/*
 * Draws the body of a tutorial card from a `VideoTutorial`, reading only its duration, title and
 * category. At the top is a 100dp-high thumbnail area with rounded top corners, a centered play
 * icon and a duration badge pinned to the bottom-end corner. Below it sits a padded text block
 * with the title and then the category. Everything is wrapped in its own Column, so the two parts
 * stack vertically inside the caller's column.
 */
package ui.screens.user

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ComposeUtil
import theme.AppColors

/** Card content of a video tutorial: thumbnail with play icon and duration, then title and category. */
@Composable
public fun ColumnScope.VideoTutorialCardContent(tutorial: VideoTutorial) {
    // The inner Column keeps the thumbnail and the text block together as one vertical unit within
    // the receiving `ColumnScope`.
    Column(
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                // The icon is centered by the Box's `contentAlignment`, and its fixed
                // `contentDescription` is what screen readers announce.
                Icon(
                    imageVector = Icons.Default.PlayCircleOutline,
                    contentDescription = "播放",
                    modifier = Modifier.size(40.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // 时长标签
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.Black.copy(alpha = 0.7f))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    // The badge's modifier order sets its look: the outer 8dp padding offsets it
                    // from the thumbnail edge, the clip and 70%-black background come next, and
                    // the inner 6×2dp padding sits inside that background around this text.
                    Text(
                        text = tutorial.duration,
                        color = AppColors.onOverlay,
                        fontSize = 12.sp
                    )
                }
            }
            Column(
                modifier = Modifier.padding(12.dp)
            ) {
                // The title is capped at two lines and longer text ends in an ellipsis, which
                // keeps the card's height bounded.
                Text(
                    text = tutorial.title,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // This adds a 4-unit gap between the title and the category, with the current
                // composer passed explicitly.
                ComposeUtil.spacer(4f, Modifier, currentComposer, 0)
                // The smaller 12sp size and `onSurfaceVariant` color make the category read as
                // secondary to the title.
                Text(
                    text = tutorial.category,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
        }
    )
}
