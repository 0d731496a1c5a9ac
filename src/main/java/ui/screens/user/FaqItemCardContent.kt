/*
 * Draws the inside of one FAQ card: a header row with the question and an expand or collapse icon,
 * and below it the answer only while expanded is true. The caller owns the expanded state; this
 * composable only reads it, so toggling must happen elsewhere, and each change of the value
 * recomposes the card.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
fun ColumnScope.FaqItemCardContent(
    item: FAQItem,
    expanded: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the question the width left over after the icon, so a long question
            // wraps instead of pushing the icon out of the row.
            Text(
                text = item.question,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium
            )
            Icon(
                imageVector = if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                contentDescription = if (expanded.value) {
                    stringResource(R.string.collapse)
                } else {
                    stringResource(R.string.expand)
                }
            )
        }
        if (expanded.value) {
            // The spacer puts 8 dp between question and answer and appears only together with the
            // answer.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.answer,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
