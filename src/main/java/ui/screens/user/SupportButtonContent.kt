/*
 * Lays out the inner content of a support button as an icon, an 8 dp gap and a fixed text label.
 * As a RowScope extension, it can only be called inside a row-scoped lambda such as a Button's
 * content.
 */
package ui.screens.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Support
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.SupportButtonContent() {
    // contentDescription is null because the adjacent text already names the button.
    Icon(
        imageVector = Icons.Default.Support,
        contentDescription = null
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text("联系客服")
}
