/*
 * Draws the daily usage card body: a bold heading above a box with a fixed height of 150 dp. The
 * box centers one line of accent-colored text on the AppColors background.
 */
package esim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles
import theme.AppColors

@Composable
fun ColumnScope.UsageCardContent2() {
    // The brush background comes before the 16 dp padding, so it paints the whole padded area and
    // the content sits inset on top of it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardStyles.borderBrush)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The 12 dp spacedBy gap separates this heading from the box below, which is the column's
        // only other child.
        Text(
            text = "\u65e5\u4f7f\u7528\u91cf",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // \u6570\u636e\u56fe\u8868\u5360\u4f4d\u7b26
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(AppColors.placeholderBackground),
            contentAlignment = Alignment.Center
        ) {
            // Alignment.Center on the box keeps this text in the middle of the fixed-height area
            // whatever its length.
            Text(
                text = "\u65e5\u4f7f\u7528\u91cf\u6570\u636e\u5c06\u5728\u8fd9\u91cc\u663e\u793a",
                color = CardStyles.accentColor
            )
        }
    }
}
