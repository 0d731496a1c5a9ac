/*
 * Shows one channel as an outlined card: a bold primary-coloured name, an EID line, an optional
 * free-memory line and two buttons. Tapping the card or the first button runs onClick; the second
 * button runs onQuickApply.
 */
package esim.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.CardStyles
import com.milerix.android.R
import theme.AppColors
import ui.screens.user.ChannelInfo

/**
 * 一个 eUICC 通道（卡槽/端口）：名称、EID、可用空间；点卡片查看配置文件，按钮下载配置文件
 */
@Composable
fun EsimChannelCard(channel: ChannelInfo, onClick: () -> Any?, onQuickApply: () -> Any?) {
    // onClick returns Any?, so it is wrapped in a lambda that fits Card's Unit callback; its
    // result is discarded.
    Card(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = CardStyles.cardShape,
        colors = CardStyles.defaultCardColors(),
        border = BorderStroke(1.dp, AppColors.cardBorder)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(channel.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = AppColors.primary)
            // channel.eid fills the format argument of channel_eid.
            Text(stringResource(R.string.channel_eid, channel.eid), style = MaterialTheme.typography.bodySmall)
            // A null freeMemory leaves this line out entirely instead of showing an empty value.
            channel.freeMemory?.let { Text(stringResource(R.string.channel_free_memory, it), style = MaterialTheme.typography.bodySmall) }
            // The buttons sit 8dp below the text lines with 8dp between them.
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { onClick() }) { Text(stringResource(R.string.view_profiles)) }
                OutlinedButton(onClick = { onQuickApply() }) { Text(stringResource(R.string.download_profile)) }
            }
        }
    }
}
