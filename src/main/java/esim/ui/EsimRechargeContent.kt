/*
 * Lays out the recharge screen as one scrolling column: a header card showing the given title, a
 * card with the package choices, then a button and a status line. The selectedIndex state is
 * passed through unchanged to the package list, which both reads and writes it. This screen
 * therefore only arranges content, while the selection lives with the caller and survives as long
 * as the caller keeps that state.
 */
package esim.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles

/**
 * 流量充值主内容Composable
 */
@Composable
fun EsimRechargeContent(
    selectedIndex: MutableState<Int>,
    title: String,
    paddingValues: PaddingValues
) {
    // Modifier order matters here: paddingValues first keeps everything clear of the caller's
    // insets, verticalScroll then makes the column scroll, and the inner 16dp padding sits inside
    // the scrolled content so it moves with it.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // 信息卡片
        Card(
            modifier = CardStyles.fillWidthModifier,
            shape = CardStyles.cardShape,
            colors = CardStyles.defaultCardColors(),
            elevation = CardStyles.defaultElevation()
        ) {
            EsimInfoHeader(title)
        }
        // 可用流量包选项卡
        Card(
            modifier = CardStyles.fillWidthModifier,
            shape = CardStyles.cardShape,
            colors = CardStyles.defaultCardColors(),
            elevation = CardStyles.defaultElevation()
        ) {
            // Card content runs in a ColumnScope, which is what allows the ColumnScope extension
            // DataPlanOptionsContent to be called here.
            DataPlanOptionsContent(selectedIndex)
        }

        // 充值按钮
        Button(
            onClick = { /* 开发中 */ },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = CardStyles.outlineColor),
            content = { RechargeButtonContent() }
        )

        // 占位文本
        Text(
            text = "充值功能正在开发中...",
            modifier = Modifier.padding(top = 8.dp),
            color = CardStyles.accentColor,
            fontSize = 14.sp
        )
    }
}
