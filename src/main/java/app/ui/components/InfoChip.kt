package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A compact pill with a 12dp icon and an 11sp single-line label. One tint colours both the icon
 * and the text.
 */
class InfoChip(val icon: ImageVector, val tint: Color, val label: String) {
    @Composable
    operator fun invoke() {
            // Padding is 8dp horizontally and 4dp vertically, which keeps the chip low enough to
            // sit beside other chips in a row.
            // The 3dp gap separates icon from label; CenterVertically keeps the 12dp icon centred
            // on the text line.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so only the label is read out by accessibility
            // services.
            Icon(icon, null, Modifier.size(12.dp), tint)
            Text(label, color = tint, fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 1)
        }
    }
}
