/*
 * Draws a full-width error panel: a tinted warning icon, a bold title, the caller's message inside
 * a translucent error card, and action buttons below. ErrorCardContent2 lays out the column and
 * passes the message text to ErrorCardBody, which only styles and pads it. Which buttons appear
 * depends on keywords in the message. Network or connection errors get a single confirm button
 * wired to onDismiss, and every other message gets a cancel button for onDismiss and a retry
 * button for onRetry. The composable holds no state of its own, and every press goes straight to
 * the supplied callbacks.
 */
package esim.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import theme.AppColors
import theme.AppDimens
import theme.AppElevation
import theme.AppShapes

/**
 * 错误卡片内容组件
 */
@Composable
fun ColumnScope.ErrorCardContent2(
    message: String,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    // The outer Box pins the column to the top start, and the column fills the width, so its
    // centered children sit in the horizontal middle.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // 错误图标
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(
                        color = MaterialTheme.colorScheme.error.copy(alpha = 0.1f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // With a null contentDescription the icon is treated as decorative, leaving the
                // title and message to carry the meaning for screen readers; the 48dp glyph sits
                // centered in the 80dp tinted circle.
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.error
                )
            }

            Spacer(modifier = Modifier.height(AppDimens.largeSpacing))

            // 错误标题
            Text(
                text = stringResource(R.string.error_title),
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(AppDimens.spacing))

            // 错误消息
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(AppShapes.cornerRadius),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.3f)
                )
            ) {
                // The message is shown as given, so the same string that picks the buttons below
                // is also what the user reads.
                ErrorCardBody(message = message)
            }

            Spacer(modifier = Modifier.height(AppDimens.screenPadding))

            // 操作按钮
            val isNetworkError = message.contains("网络") || message.contains("连接") || 
                message.contains("Network") || message.contains("Connection")

            // isNetworkError is a plain case-sensitive substring test on four keywords:
            // "Connection timed out" matches and takes this branch, while a lowercase "connection
            // lost" or "Server error 500" falls through to the two-button branch. In this branch
            // onRetry cannot be reached, and the OK button only calls onDismiss.
            if (isNetworkError) {
                // 网络错误时只显示一个按钮
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(AppShapes.cornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = AppElevation.restingElevation,
                        pressedElevation = AppElevation.pressedElevation
                    )
                ) {
                    Text(
                        text = stringResource(R.string.dialog_ok),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            } else {
                // 其他错误时显示返回和重试按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
                    verticalAlignment = Alignment.Top
                ) {
                    // 关闭按钮
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = RoundedCornerShape(AppShapes.cornerRadius),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = AppColors.primary
                        ),
                        border = BorderStroke(2.dp, AppColors.primary)
                    ) {
                        // Both buttons use weight 1f, so they split the row width evenly after the
                        // spacing gap; cancel also calls onDismiss, which means only the retry
                        // button calls onRetry.
                        Text(
                            text = stringResource(R.string.dialog_cancel),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }

                    // 重试按钮
                    Button(
                        onClick = onRetry,
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = RoundedCornerShape(AppShapes.cornerRadius),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 8.dp
                        )
                    ) {
                        // This button is flat at rest, at 0dp, and rises to 8dp on press, unlike
                        // the single-button branch, which takes its resting and pressed values
                        // from AppElevation.
                        Text(
                            text = stringResource(R.string.retry),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
        }
    }
}

/** 错误卡片中的错误消息 */
@Composable
fun ErrorCardBody(message: String) {
    // The onErrorContainer color keeps the text readable against the errorContainer-tinted card
    // around it, and with no maxLines set, long messages wrap and make the card taller.
    Text(
        text = message,
        modifier = Modifier.padding(AppDimens.screenPadding),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onErrorContainer
    )
}
