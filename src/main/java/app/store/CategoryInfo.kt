/*
 * Holds a category's display title together with its Compose vector icon.
 */
package app.store

import androidx.compose.ui.graphics.vector.ImageVector

data class CategoryInfo(
    val title: String,
    val icon: ImageVector
)
