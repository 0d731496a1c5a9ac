/*
 * Draws a small labeled status chip in a padded, vertically centered row: an 8 dp circle filled
 * with the given color, a 4 dp gap, then the label in that same color with medium weight and the
 * theme's small body style.
 */
package ui.screens.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ProfileItemContent(backgroundColor: Color, label: String) {

    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot and the text share backgroundColor, so one parameter tints the whole chip; the
        // row itself has no background.
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(backgroundColor, CircleShape)
        )
        Spacer(Modifier.width(4.dp))
        Text(text = label, color = backgroundColor, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodySmall)
    }
}
