/*
 * Lays out a paste button's content inside a row: a paste icon followed by the confirm-paste
 * label.
 */
package ui.screens.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
internal fun RowScope.PasteButtonContent() {
    // contentDescription is null, so screen readers rely on the Text that follows; the 12dp end
    // padding spaces the icon from that label.
    Icon(
        Icons.Default.ContentPaste,
        contentDescription = null,
        modifier = Modifier.padding(end = 12.dp)
    )
    Text(stringResource(R.string.confirm_paste), style = MaterialTheme.typography.titleMedium)
}
