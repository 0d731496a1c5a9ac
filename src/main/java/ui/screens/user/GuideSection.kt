/*
 * Holds a titled guide section with an icon, and its items list accepts elements of any type.
 */
package ui.screens.user

import androidx.compose.ui.graphics.vector.ImageVector

data class GuideSection(
    @JvmField val title: String,
    val icon: ImageVector,
    val items: List<Any>
)
