/*
 * Draws a centred column with a SIM card icon, a bold headline and a centred description, each
 * tinted onPrimaryContainer so they read against a primary-container surface. Both texts come from
 * string resources, and fixed gaps separate the icon, the title and the description. As a
 * ColumnScope extension, it can only be called from inside a column's content.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SimCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.ComposeUtil
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milerix.android.R

@Composable
fun ColumnScope.ProfileDownloadCardContent2() {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Decorative only: with contentDescription set to null, accessibility services skip the
        // icon and rely on the headline text.
        Icon(
            imageVector = Icons.Default.SimCard,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )

        // Gap between the icon and the title; the 12f here is wider than the 8f used before the
        // description.
        ComposeUtil.spacer(12f, Modifier, currentComposer, 0)

        Text(
            text = stringResource(id = R.string.profile_esim_ready_title),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onPrimaryContainer
        )

        ComposeUtil.spacer(8f, Modifier, currentComposer, 0)

        Text(
            text = stringResource(id = R.string.profile_esim_ready_description),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}
