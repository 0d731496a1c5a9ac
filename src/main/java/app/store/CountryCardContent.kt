/*
 * Draws one tappable country row with three parts: a flag emoji built from the two-letter code,
 * the country name above a localized code label, and a trailing chevron. The flag text is worked
 * out again on every composition. The weighted middle column keeps the chevron pinned to the row's
 * end.
 */
package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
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
import com.milerix.android.data.model.CountryInfo

@Composable
internal fun ColumnScope.CountryCardContent(country: CountryInfo) {
    // Two regional indicator symbols make up the flag emoji of a two-letter country code
    val flagEmoji = if (country.countryCode.length != 2) {
        ""
    } else {
        // Adding 127397 moves an uppercase Latin letter to its regional indicator symbol. For
        // "US", 'U' (85) becomes 127482 (U+1F1FA) and 'S' (83) becomes 127480 (U+1F1F8), and the
        // pair renders as one flag.
        String(Character.toChars(country.countryCode.codePointAt(0) + 127397)) + String(
            Character.toChars(country.countryCode.codePointAt(1) + 127397)
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = flagEmoji,
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier.padding(end = 12.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = country.countryName,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = stringResource(R.string.country_code) + ": " + country.countryCode,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(top = 2.dp)
            )
        }
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = stringResource(R.string.cd_select),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.size(20.dp)
        )
    }
}
