/*
 * Lays out the eSIM statistics screen and the tile used to show one statistic.
 * EsimStatisticsScreen wraps its content in a Scaffold whose top bar holds a title and a back
 * button wired to onBackPressed, then hands the Scaffold's inner padding to the scroll content.
 * StatItem stacks a tinted circular icon badge over a bold value and a smaller label in the
 * secondary text color.
 */
package esim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Scaffold padding is passed to the content so it starts below the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EsimStatisticsScreen(
    esimId: String,
    onBackPressed: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("eSIM Statistics") },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) { StatisticsBackIconComposable.INSTANCE.invoke(currentComposer, 0) }
                }
            )
        }
    ) { paddingValues ->
        StatisticsScrollContent(paddingValues)
    }
}

/**
 * 统计项组件
 */
@Composable
@JvmName("StatItem")
fun StatItem(
    icon: ImageVector,
    label: String,
    value: String,
    color: Color
) {
    // Clickable is applied before padding, so the touch area includes the 8 dp padding around the
    // centered children.
    Column(
        modifier = Modifier
            .clickable { }
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The 56 dp badge is clipped to a circle before its background is drawn, so the 15 percent
        // alpha tint of color fills only the circle.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            // A null content description leaves the icon unannounced by accessibility services;
            // the label text below carries the meaning.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The value shares its color with the badge and icon, so one color argument themes the
        // tile while the label keeps the secondary text color.
        Text(
            text = value,
            color = color,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = label,
            color = AppColors.textSecondary,
            fontSize = 12.sp
        )
    }
}
