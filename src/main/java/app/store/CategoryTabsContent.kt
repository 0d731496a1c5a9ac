/*
 * Shows one Material 3 Tab for each category. A tab is selected when its title equals selectedTab,
 * and clicking it passes that category to the callback.
 */
package app.store

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class CategoryTabsContent(
    private val tabs: List<CategoryInfo>,
    private val selectedTab: String,
    private val onTabSelected: (CategoryInfo) -> Unit
) {

    @Composable
    operator fun invoke() {
        for (category in tabs) {
            // The click lambda is remembered per callback and category, so recomposition reuses
            // it. Categories that share a title all appear selected.
            Tab(
                selected = selectedTab == category.title,
                onClick = remember(onTabSelected, category) { { onTabSelected(category) } },
                text = { CategoryTabLabel(category, selectedTab) },
                icon = { CategoryTabIcon(category) }
            )
        }
    }
}
