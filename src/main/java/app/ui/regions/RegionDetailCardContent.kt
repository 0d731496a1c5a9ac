/*
 * Renders the body of a region detail card. A semibold label read from string resources sits above
 * the region's country list, inside a column padded with the shared content padding and aligned to
 * the top start.
 */
package app.ui.regions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import theme.AppColors
import theme.AppDimens

import com.milerix.android.R
import com.milerix.android.data.model.RegionInfoDetail

@Composable
internal fun RegionDetailCardContent(detail: RegionInfoDetail) {
    Column(
        modifier = Modifier.padding(AppDimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.region_detail_country_list),
            color = AppColors.labelText,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.SemiBold
        )
        // A fixed 4 dp gap separates the label from the list, independent of the AppDimens padding
        // around the column.
        Spacer(modifier = Modifier.height(4.dp))
        // Countries are joined into a single text with a comma and a space, so [A, B, C] shows as
        // "A, B, C". An empty list shows an empty string, not a placeholder.
        Text(
            text = detail.countries.joinToString(", "),
            color = AppColors.bodyText,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
