/*
 * Draws a full-width header block on the card border brush background, spaced 12dp apart: a bold
 * title, the given eSIM ID in the accent color, and a prompt to pick a data package to top up. It
 * is declared on ColumnScope, so it can only be called from inside a Column's content, though the
 * receiver is not used.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardStyles

@Composable
fun ColumnScope.EsimInfoHeader(eSimId: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = CardStyles.borderBrush)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "eSIM信息",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "eSIM ID: ${eSimId}",
            fontSize = 14.sp,
            color = CardStyles.accentColor
        )
        Text(
            text = "请选择需要充值的流量包",
            fontSize = 16.sp,
            color = CardStyles.accentColor
        )
    }
}
