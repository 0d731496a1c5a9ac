/*
 * Shows one GuideItem as a padded, full-width column: its title in medium weight, its description
 * in the theme's muted onSurfaceVariant color, and an end-aligned text button beneath them. The
 * button's click handler is remembered, so the same instance is kept across recompositions.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.SectionItemCard(item: GuideItem) {
    // Filling the width lets the button below align to the far end of the card through
    // Alignment.End.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.title,
            fontWeight = FontWeight.Medium
        )
        // A small gap keeps the title and description visually grouped, with a larger one before
        // the button.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = item.description,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        val onClick = remember {
            object : Function0<Unit> {
                override fun invoke() {
                }
            }
        }
        TextButton(
            onClick = onClick,
            modifier = Modifier.align(Alignment.End)
        ) {

        }
    }
}
