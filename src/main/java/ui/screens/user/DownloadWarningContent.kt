/*
 * Draws a padded warning block: a header row with a warning icon and a localized title, then a
 * fixed body text. Every element takes the theme's onTertiaryContainer color, so the block matches
 * whatever tertiary-container surface it is placed on.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
fun ColumnScope.DownloadWarningContent() {
    // As a ColumnScope extension this must be called inside a caller's column, but the inner
    // Column sets the 20 dp padding and start alignment.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon has no content description because the title beside it carries the meaning;
            // its end padding separates it from that title.
            Icon(
                Icons.Default.Warning,
                null,
                modifier = Modifier.padding(end = 8.dp),
                tint = MaterialTheme.colorScheme.onTertiaryContainer
            )
            Text(
                text = stringResource(R.string.note),
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // This text is hard-coded rather than read from resources, so unlike the title it does not
        // follow the app language.
        Text(
            text = "eSIM激活码和二维码是一次性使用的，下载失败后无法重试。\n\n请联系您的运营商获取新的激活码。",
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
