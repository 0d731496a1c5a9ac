/*
 * Draws one item of a help center list as a full-width, flat, outlined card that opens or closes
 * when clicked. The items share one expandedIndex state, so only the card whose index equals it
 * counts as open. Clicking a closed card stores its index, which closes whichever card was open
 * before, and clicking the open card stores null. The card body goes to HelpCenterFaqCardContent,
 * which gets the computed isExpanded flag along with the texts.
 */
package ui.screens.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppShapes

/** Help center list item: a card that expands or collapses when clicked. */
class HelpCenterFaqItem(
    val index: Int,
    val expandedIndex: MutableState<Int?>,
    val title: String,
    val question: String,
    val answer: String,
    val extraText: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the MutableState during composition makes Compose recompose this card whenever
        // expandedIndex changes.
        val isExpanded = expandedIndex.value == index
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable { expandedIndex.value = if (isExpanded) null else index },
            shape = RoundedCornerShape(AppShapes.medium),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = androidx.compose.foundation.BorderStroke(1.dp, AppColors.outline),
            content = HelpCenterFaqCardContent(title, question, isExpanded, answer, extraText),
        )
    }
}
