/*
 * Emits the content of one lazy list item, stacked in this order: a 16f spacer from `ComposeUtil`,
 * a full-width card in the primary container colour with shared card content, a 16dp spacer, and a
 * full-width outlined button with shared button content.
 */
package ui.screens.user

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ComposeUtil

object UserGuideCardItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ComposeUtil.spacer(16f, Modifier, currentComposer, 0)
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
            content = UserGuideScreenSingletons.cardContent
        )
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedButton(
            onClick = remember { {} },
            modifier = Modifier.fillMaxWidth(),
            content = UserGuideScreenSingletons.buttonContent
        )
    }
}
