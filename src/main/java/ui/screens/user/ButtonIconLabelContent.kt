/*
 * Lays out a button's content: a decorative camera icon followed by the localized scan-QR-code
 * label in the theme's titleMedium style. Being a RowScope extension, it can only be called inside
 * a Row, such as a Button's content lambda.
 */
package ui.screens.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
fun RowScope.ButtonIconLabelContent() {
    // The icon has no content description, so accessibility services read only the text label
    // beside it; the end padding separates the icon from that text.
    Icon(
        imageVector = Icons.Default.CameraAlt,
        contentDescription = null,
        modifier = Modifier.padding(end = 12.dp)
    )
    Text(
        text = stringResource(R.string.scan_qr_code),
        style = MaterialTheme.typography.titleMedium
    )
}
