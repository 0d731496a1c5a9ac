/*
 * Renders the error view for a failed profile download. It shows a red error icon and a heading,
 * then an error code taken from the message when one matches, then the full message. Below these
 * come a card of three fixed possible causes and a full-width retry button. Content reads the
 * message once per composition, and button clicks go straight to onRetry. Content is a member
 * extension on ColumnScope, so a caller needs both this instance and a ColumnScope receiver, as in
 * with(instance) { Content() } inside a Column.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import model.DownloadState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import app.navigation.ComposeUtil

/**
 * Shows the failed-download screen with a retry action. state must be a DownloadError,
 * because Content casts it and throws ClassCastException for any other state.
 */
class ProfileDownloadErrorContent(
    private val state: DownloadState,
    private val onRetry: () -> Unit
) {
    /**
     * The ColumnScope receiver only limits where Content can be called, since the body lays out
     * its own Column. Nothing is remembered, so the cast and regex run again on each
     * recomposition.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16dp bottom padding sits inside the 64dp size, so the glyph area is 64 by 48dp
            // and the padding doubles as the gap above the heading.
            Icon(
                imageVector = Icons.Default.Error,
                contentDescription = "错误",
                modifier = Modifier
                    .size(64.dp)
                    .padding(bottom = 16.dp),
                tint = MaterialTheme.colorScheme.error
            )

            Text(
                text = stringResource(R.string.download_failed),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onErrorContainer,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )

            // Each ComposeUtil.spacer call passes currentComposer and 0 explicitly, and only the
            // first argument differs between calls: 16, 24, 8 and 4.
            ComposeUtil.spacer(16f, Modifier, currentComposer, 0)

            // 从错误消息中提取错误代码（如果存在）
            val message = (state as DownloadError).message
            // The pattern matches a run of letters, digits or underscores directly followed by an
            // ASCII colon. With java.util.regex defaults, \w does not match Chinese characters,
            // and a full-width colon does not count.
            val errorCodePattern = Regex("([\\w\\d]+):")
            // find returns only the first match, so the code is the word just before the first
            // colon: "E1001: timeout" gives E1001, while "Download failed: 404" gives failed.
            val matchResult = errorCodePattern.find(message)
            // Group 1 leaves out the colon, and with no match the code falls back to an empty
            // string.
            val errorCode = matchResult?.groupValues?.get(1) ?: ""

            // The code line appears only when a match was found; a message with no word directly
            // before a colon shows just the heading and the full message.
            if (!errorCode.isBlank()) {
                Text(
                    text = "错误代码: $errorCode",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }

            // state is smart-cast to DownloadError by the earlier cast. The full message is shown
            // even when a code was extracted, so the code also appears in this text.
            Text(
                text = state.message,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onErrorContainer,
                textAlign = TextAlign.Center,
            )

            ComposeUtil.spacer(24f, Modifier, currentComposer, 0)

            // Every error gets the same three literal bullet lines, whatever the message or the
            // extracted code.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer
                )
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(bottom = 8.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = "提示",
                            tint = MaterialTheme.colorScheme.error,
                            modifier = Modifier.size(24.dp)
                        )

                        ComposeUtil.spacer(8f, Modifier, currentComposer, 0)

                        Text(
                            text = "可能的原因",
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.colorScheme.onTertiaryContainer,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    ComposeUtil.spacer(4f, Modifier, currentComposer, 0)

                    Text(
                        text = "• 二维码数据格式不正确",
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onTertiaryContainer
                    )

                    Text(
                        text = "• 网络连接问题",
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onTertiaryContainer
                    )

                    Text(
                        text = "• 服务器暂时不可用",
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onTertiaryContainer
                    )
                }
            }

            ComposeUtil.spacer(24f, Modifier, currentComposer, 0)

            // Clicks pass straight to onRetry; the class keeps no mutable state, so any retry work
            // happens in the callback's owner.
            Button(
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.large,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary
                )
            ) {
                // Button content is laid out as a row, and the icon's 8dp end padding forms the
                // gap before the label.
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = "重试",
                    modifier = Modifier.padding(end = 8.dp)
                )
                Text(
                    text = "重试",
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
