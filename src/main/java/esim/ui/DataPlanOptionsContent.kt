/*
 * Renders the three fixed data packages and keeps the chosen one in the caller's selectedIndex
 * state. Each option compares its own hard-coded index with that state to decide whether it is
 * drawn as selected. Its click handler writes that index back, so one tap recomposes all three
 * with exactly one highlighted. A value outside 0 to 2 leaves none highlighted.
 */
package esim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles

/**
 * 数据计划选项内容Composable
 */
@Composable
fun ColumnScope.DataPlanOptionsContent(
    selectedIndex: MutableState<Int>
) {
    // The background is applied before the padding, so the CardStyles.borderBrush fill covers the
    // 16dp margin as well as the options.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(CardStyles.borderBrush)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "可用流量包",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The only values this list writes are 0, 1 and 2; a new package needs the next unused
        // index in both its isSelected test and its onClick, or two options would light up
        // together.
        RechargePackageOption(
            priceText = "¥20",
            planName = "1GB流量包",
            description = "有效期7天",
            isSelected = selectedIndex.value == 0,
            onClick = { selectedIndex.value = 0 }
        )

        RechargePackageOption(
            priceText = "¥50",
            planName = "3GB流量包",
            description = "有效期15天",
            isSelected = selectedIndex.value == 1,
            onClick = { selectedIndex.value = 1 }
        )

        RechargePackageOption(
            priceText = "¥80",
            planName = "5GB流量包",
            description = "有效期30天",
            isSelected = selectedIndex.value == 2,
            onClick = { selectedIndex.value = 2 }
        )
    }
}
