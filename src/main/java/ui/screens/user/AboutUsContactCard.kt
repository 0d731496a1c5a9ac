/*
 * Draws a padded, full-width column of three labelled rows for email, website and location, with a
 * divider between each pair. The values and click callbacks are fixed when the object is built and
 * read each time it is invoked as a composable. Only the email and website rows are given a click
 * handler, and each hands its own stored string back to the matching callback.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milerix.android.R

/**
 * Holds the contact strings and their callbacks; the location row needs neither, as both its label
 * and its value come from string resources.
 */
class AboutUsContactCard(
    private val email: String,
    private val onEmailClick: (String) -> Unit,
    private val website: String,
    private val onWebsiteClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        AboutUsItem(
            icon = Icons.Default.Email,
            title = stringResource(R.string.email),
            value = email,
            onClick = { onEmailClick(email) }
        )

        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))

        AboutUsItem(
            icon = Icons.Default.Public,
            title = stringResource(R.string.website),
            value = website,
            onClick = { onWebsiteClick(website) }
        )

        HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))

        // No onClick is given here, so this row relies on whatever AboutUsItem does when no
        // handler is passed.
        AboutUsItem(
            icon = Icons.Default.LocationOn,
            title = stringResource(R.string.location),
            value = stringResource(R.string.international)
        )
    }
    }
}
