/*
 * Shows a "view all" label followed by a small forward arrow, both in the theme's primary color.
 * As a RowScope extension it can only be called inside a row-shaped slot, such as a Row or a
 * button's content.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ArrowTextButtonContent() {
    Text(
        text = stringResource(R.string.view_all),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Medium
    )
    // A 4 dp gap keeps the arrow from touching the label.
    Spacer(modifier = Modifier.width(4.dp))
    // The null content description keeps the icon out of accessibility output, since the text
    // beside it carries the meaning; the auto-mirrored vector points the other way in
    // right-to-left layouts.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}
