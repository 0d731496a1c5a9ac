/*
 * Draws a single decorative document icon; it takes no parameters, so every call site gets the
 * same icon and spacing.
 */
package ui.screens.user

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CategoryItem() {
    // The null contentDescription makes accessibility services skip the icon, and the 80 dp bottom
    // padding reserves space below it in the caller's layout.
    Icon(
        imageVector = Icons.Default.Description,
        contentDescription = null,
        modifier = Modifier.padding(bottom = 80.dp)
    )
}
