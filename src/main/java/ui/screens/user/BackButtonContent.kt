/*
 * Lays out a back button's body inside a RowScope: a back-arrow icon and then the localized "back"
 * label in the titleMedium style.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.BackButtonContent() {
    // No content description, because the label beside it is read instead; the 8 dp end padding
    // spaces it from the text, and the auto-mirrored arrow flips in right-to-left layouts.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null,
        modifier = Modifier.padding(end = 8.dp)
    )
    Text(
        text = stringResource(R.string.back),
        style = MaterialTheme.typography.titleMedium
    )
}
