/*
 * Renders the body of a help card: a help icon beside a bold heading and a body line, both fixed
 * text literals. As a ColumnScope extension, it is placed inside a column such as a Card's content
 * and draws no container of its own. Every element is coloured onPrimaryContainer, the colour
 * scheme's content colour for a primaryContainer background.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.UserGuideCardContent() {
    // The row fills the width with 16 dp padding on every side. CenterVertically keeps the icon
    // centred against the two-line text block whatever its height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Help,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
        // This fixed 16 dp gap separates the icon from the text column.
        Spacer(modifier = Modifier.width(16.dp))
        // Top and Start are the Column defaults, so the two texts stack top-down and
        // start-aligned. Because the column has no weight, the Row measures it with the width left
        // after the icon and spacer, and long text wraps there.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading stands out from the body text below only through its bold weight, since
            // both share the same colour.
            Text(
                text = "\u9700\u8981\u66f4\u591a\u5e2e\u52a9\uff1f",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontWeight = FontWeight.Bold
            )
            // The body text has no line limit, so the card grows taller as it wraps.
            Text(
                text = "\u5982\u679c\u60a8\u5728\u4f7f\u7528\u8fc7\u7a0b\u4e2d\u9047\u5230\u4efb\u4f55\u95ee\u9898\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec\u7684\u5ba2\u670d\u56e2\u961f\u83b7\u53d6\u5e2e\u52a9\u3002",
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }
}
