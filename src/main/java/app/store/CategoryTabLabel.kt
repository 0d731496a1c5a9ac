/*
 * Shows a category's title as tab text, bold when that title equals the selected category string.
 */
package app.store

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun CategoryTabLabel(category: CategoryInfo, selectedCategory: String) {
    Text(
        text = category.title,
        fontWeight = if (selectedCategory == category.title) FontWeight.Bold else FontWeight.Normal,
    )
}
