/*
 * Draws a region card as a full-size Box with a cropped background image and the region's name in
 * the top-start corner. The image comes from the resource id passed in. The name comes from a
 * fixed table of region codes mapped to string resources, falling back to the name carried by the
 * RegionInfo. Content is a ColumnScope extension, so it has to be called from within a Column.
 */
package app.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import com.milerix.android.data.model.RegionInfo

/**
 * imageRes is handed straight to painterResource, so it must be a drawable resource id that the
 * painter can load.
 */
internal class RegionCardContent(
    private val imageRes: Int,
    private val region: RegionInfo
) {
    @Composable
    fun ColumnScope.Content() {
        // Modifier.Companion is the empty modifier, and each chain below starts from it.
        val modifier = Modifier.Companion
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            // Background image
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null, // Decorative image
                modifier = modifier.fillMaxSize(),
                contentScale = ContentScale.Crop // Crops image to fill the card, maintaining aspect ratio
            )

            // Region name overlay (top-left)
            val fixedRegionName =
                when (region.regionCode) {
                    "NORTH_AMERICA" -> stringResource(R.string.region_north_america)
                    "EUROPE" -> stringResource(R.string.region_europe)
                    "ASIA_PACIFIC" -> stringResource(R.string.region_asia_pacific)
                    "GREATER_CHINA" -> stringResource(R.string.region_greater_china)
                    "CENTRAL_ASIA" -> stringResource(R.string.region_central_asia)
                    "ASIA" -> stringResource(R.string.region_asia)
                    "AFRICA" -> stringResource(R.string.region_africa)
                    "MIDDLE_EAST" -> stringResource(R.string.region_middle_east)
                    "SOUTHEAST_ASIA" -> stringResource(R.string.region_southeast_asia)
                    "GULF" -> stringResource(R.string.region_gulf)
                    "CARIBBEAN" -> stringResource(R.string.region_caribbean)
                    "SOUTH_AMERICA" -> stringResource(R.string.region_south_america)
                    "OCEANIA" -> stringResource(R.string.region_oceania)
                    else -> region.regionName
                }
            // fixedRegionName comes from an exact string match on regionCode. A code in other
            // letter case, or one not in the table, shows region.regionName unchanged. This Text
            // comes after the Image in the Box, so it is drawn on top of it.
            Text(
                text = fixedRegionName,
                modifier = modifier
                    .align(Alignment.TopStart) // Align to the top-start corner of the Box
                    .padding(16.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
