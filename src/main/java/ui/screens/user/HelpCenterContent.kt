/*
 * Draws the help center screen as a full-size lazy column, padded by the given padding plus 16dp
 * on each side. Its item content comes from a ListItemsFactory built from the two callbacks, the
 * expanded flag, the title, the subtitle and the items.
 */
package ui.screens.user

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HelpCenterContent(
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val title: String,
    private val subtitle: String,
    private val items: List<Any>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            content = remember(onFirstAction, onSecondAction, items, title, subtitle) {
                ListItemsFactory(onFirstAction, onSecondAction, expandedState, title, subtitle, items)
            }
        )
    }
}
