/*
 * Draws the body of a help-centre FAQ card: a question row that ends in an arrow icon, and below
 * it a divider and the answer while the card is open. The private ColumnScope extension does the
 * drawing, and the public function wraps it in a ColumnScope lambda that a card can take as its
 * content. Nothing here stores or flips the open state, so the caller holds it and must recompose
 * with the new value.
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
private fun ColumnScope.HelpCenterItemContent(
    expanded: Boolean,
    question: String,
    answer: String,
    expandedDescription: String,
    collapsedDescription: String
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weight 1f gives the question all the width the icon leaves, so a long question wraps
            // instead of pushing the arrow out of the row.
            Text(text = question, fontSize = 16.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
            // The icon and its description follow the same flag, so a screen reader hears the open
            // text only while the up arrow is shown.
            Icon(imageVector = if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = if (expanded) expandedDescription else collapsedDescription, tint = MaterialTheme.colorScheme.primary)
        }
        // When the card is closed, the column holds only the question row; when it is open, the
        // 8dp gaps keep the divider apart from both texts.
        if (expanded) {
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = answer, fontSize = 14.sp, color = AppColors.textSecondary)
        }

    }

}

/**
 * HelpCenterFaqItem's card body: the question row, and the answer while the card is open. The
 * descriptions are those of the open and the closed arrow.
 */
fun HelpCenterFaqCardContent(
    title: String,
    question: String,
    isExpanded: Boolean,
    answer: String,
    extraText: String
): @Composable ColumnScope.() -> Unit = { HelpCenterItemContent(isExpanded, question, answer, title, extraText) }
