/*
 * Builds the statistics card body: a bold heading above a row of three stat items. Each item gets
 * an icon, a label, a fixed value string and its own CardStyles color. The ColumnScope receiver
 * lets this be passed straight in as a Material 3 Card content lambda, which runs in that scope.
 */
package esim.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.NetworkWifi
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles

@Composable
fun ColumnScope.StatisticsCardsContent() {
    // The 16 dp padding sits inside the card, so the heading and the row stay clear of the card's
    // edge.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "eSIM\u7edf\u8ba1",
            modifier = Modifier.padding(bottom = 12.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = CardStyles.highlightColor
        )

        // SpaceEvenly splits the leftover width into equal gaps before, between and after the
        // three items, so they spread across the full card width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each item gets a different CardStyles color, which keeps the three stats visually
            // apart.
            StatItem(
                icon = Icons.Default.NetworkWifi,
                label = "\u5269\u4f59\u6d41\u91cf",
                value = "-- GB",
                color = CardStyles.outlineColor
            )

            StatItem(
                icon = Icons.Default.BarChart,
                label = "\u5df2\u7528\u6d41\u91cf",
                value = "-- GB",
                color = CardStyles.surfaceColor
            )

            StatItem(
                icon = Icons.Default.Star,
                label = "\u72b6\u6001",
                value = "--",
                color = CardStyles.disabledColor
            )
        }
    }

}
