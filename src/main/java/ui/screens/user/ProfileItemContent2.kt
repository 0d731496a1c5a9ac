/*
 * Draws one eSIM profile as a card: a thin primary-colored strip on top, then a row with the
 * profile's name, provider, grouped ICCID and a status badge on the left and a switch on the
 * right. The same isEnabled flag drives both the badge and the switch. The switch does not pass on
 * its new value; any tap calls onToggle with the whole item. The switch position changes only when
 * the caller supplies an item whose state differs.
 */
package ui.screens.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import theme.AppColors
import theme.AppDimens

@Composable
fun ProfileItemContent2(
    item: EsimProfile,
    onToggle: (EsimProfile) -> Unit
) {
    // Only ENABLED counts as on; every other status shows as disabled with an unchecked switch.
    val isEnabled = item.state == ProfileStatus.ENABLED

    Column(modifier = Modifier.fillMaxWidth()) { // 使用Column
        // 用颜色直观区分
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(AppColors.primary)
        )

        // The left column's weight of 1 takes the width left over after the switch, which keeps
        // its natural size at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧信息区域
            Column(modifier = Modifier.weight(1f)) {
                // 配置文件名称
                Text(
                    text = item.displayName,
                    style = MaterialTheme.typography.titleMedium, // M3文本样式
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold
                )
                
                Spacer(modifier = Modifier.height(4.dp))
                
                // 提供商信息
                Text(
                    text = item.providerName,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                
                // The ICCID below is split into runs of four characters, so 89860123456789 becomes
                // 8986 0123 4567 89; a final run may be shorter, and the result is placed into the
                // iccid_format string resource.
                Spacer(modifier = Modifier.height(2.dp))
                
                // ICCID信息，每4位一组
                Text(
                    text = stringResource(
                        R.string.iccid_format,
                        item.iccid.chunked(4).joinToString(" ")
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                
                Spacer(modifier = Modifier.height(8.dp))

                // 状态标签
                val (text, color) = if (isEnabled) {
                    // Enabled uses the app's primary color, matching the top strip and the switch
                    // track.
                    stringResource(R.string.enabled) to AppColors.primary
                } else {
                    // Disabled uses the theme outline color, the same as the unchecked switch
                    // thumb.
                    stringResource(R.string.disabled) to MaterialTheme.colorScheme.outline
                }

                // The badge background reuses the label color at 15% alpha, so text and tint
                // always match.
                Surface(
                    modifier = Modifier.padding(end = 8.dp),
                    shape = RoundedCornerShape(AppDimens.cornerRadius),
                    color = color.copy(alpha = 0.15f)
                ) {
                    Text(
                        text = text,
                        color = color,
                        style = MaterialTheme.typography.labelSmall,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }
            }

            // 右侧操作区域
            Switch(
                checked = isEnabled,
                onCheckedChange = { onToggle(item) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colorScheme.onPrimary,
                    checkedTrackColor = AppColors.primary,
                    checkedBorderColor = AppColors.primary,
                    uncheckedThumbColor = MaterialTheme.colorScheme.outline
                )
            )
        }

    }

}
