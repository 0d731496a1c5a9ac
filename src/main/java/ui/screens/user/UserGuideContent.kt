/*
 * Renders the user guide as a lazy column of collapsible section cards between a header and a help
 * card. The caller owns a SnapshotStateList of section titles that records which sections are
 * open. Each card reads that list to decide whether it is open and hands the list to
 * ToggleSelectionAction on click, so a change to the list recomposes the cards that read it.
 * UserGuideScreenSingletons holds the help card's content lambdas as single shared values.
 */
package ui.screens.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One entry of a user-guide section. */
data class GuideItem(val title: String, val description: String)

/**
 * The user guide's list: the header, one card per section (opened and closed by its title, the
 * open titles held in expandedSectionIndex), then the "need more help" card.
 */
class GuideContentLambda(
    private val guideSections: List<GuideSection>,
    private val expandedSectionIndex: SnapshotStateList<String>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer padding applies the Scaffold's insets and then 16dp on each side; items are
        // spaced 12dp apart.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item { UserGuideHeaderItem() }
            // Membership is checked by title, so two sections with equal titles open and close
            // together.
            items(guideSections) { section ->
                val open = section.title in expandedSectionIndex
                Card(modifier = Modifier.fillMaxWidth()) { UserGuideSectionCard(section, expandedSectionIndex, open) }
            }
            item { UserGuideCardItem(this) }
        }
    }
}

/** A section's card body: its title row, which opens and closes it, then its items while open. */
@Composable
fun ColumnScope.UserGuideSectionCard(section: GuideSection, expandedSectionIndex: SnapshotStateList<String>, open: Boolean) {
    // The open flag captured at composition is passed to ToggleSelectionAction on each click; once
    // the list changes, recomposition supplies the new flag.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = { ToggleSelectionAction(section, expandedSectionIndex, open).invoke() }).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(section.icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(section.title, modifier = Modifier.weight(1f).padding(start = 12.dp), fontWeight = FontWeight.Bold)
        Icon(if (open) Icons.Default.ExpandLess else Icons.Default.ExpandMore, contentDescription = null)
    }
    // Items are drawn only while the section is open. Each item is cast to GuideItem, so an item
    // of any other type throws ClassCastException.
    if (open) for (item in section.items) SectionItemCard(item as GuideItem)
}

/** The "need more help" card's body and its button label. */
object UserGuideScreenSingletons {
    /**
     * Held as vals in an object so the same lambda instances are reused on every composition.
     */
    val cardContent: @Composable ColumnScope.() -> Unit = { UserGuideCardContent() }
    val buttonContent: @Composable RowScope.() -> Unit = { SupportButtonContent() }
}
