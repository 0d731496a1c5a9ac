/*
 * Renders the body of an error card as a centered column with an error icon, the message, an
 * optional connecting spinner, a retry button and an optional attempt counter. All input comes
 * through private constructor values, so what is shown changes only when a new instance is built.
 * Content is a ColumnScope extension and must be called from inside a Column. isAutoRetrying
 * disables the button, and together with isInitializationError it turns on the spinner row. The
 * button label is drawn by RetryLabelContent, which receives the same isInitializationError flag.
 */
package app.store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milerix.android.R

/**
 * retryAttempt is read only when isInitializationError is true, and values above zero are shown
 * against a fixed total of three.
 */
internal class InitializationErrorCardContent(
    private val message: String,
    private val isInitializationError: Boolean,
    private val isAutoRetrying: Boolean,
    private val onRetry: () -> Unit,
    private val retryAttempt: Int
) {
    @Composable
    fun ColumnScope.Content() {
        // Every icon, text and spinner below is tinted with onErrorContainer, while the button
        // uses error and onError as its container and content colors.
        val theme = MaterialTheme.colorScheme

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null contentDescription makes accessibility services skip the icon, so the message
            // text below is what gets read.
            Icon(
                imageVector = Icons.Default.Error,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = theme.onErrorContainer
            )

            Text(
                text = message,
                color = theme.onErrorContainer,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )

            // The connecting spinner and text appear only while an initialization error is being
            // retried automatically.
            if (isInitializationError && isAutoRetrying) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = theme.onErrorContainer,
                        strokeWidth = 2.dp
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.status_connecting),
                        color = theme.onErrorContainer,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // While an automatic retry runs, the button is disabled and onRetry cannot be fired by
            // hand. Once isAutoRetrying turns false, a tap calls onRetry directly.
            Button(
                onClick = onRetry,
                enabled = !isAutoRetrying,
                colors = ButtonDefaults.buttonColors(
                    containerColor = theme.error,
                    contentColor = theme.onError
                )
            ) {
                // The label uses the same isInitializationError flag as the spinner row, so the two
                // switch together.
                with(RetryLabelContent(isInitializationError)) { invoke() }
            }

            // Attempt text stays hidden until the first attempt, so a retryAttempt of zero or less
            // shows nothing, and so does a card that is no initialization error.
            if (isInitializationError && retryAttempt > 0) {
                // From the third attempt on, the counter is replaced by the bandwidth text. For
                // example, retryAttempt 2 shows "Retry attempt: 2/3", while 3 or 5 shows the
                // bandwidth message.
                val retryText = if (retryAttempt >= 3) {
                    // The resource is formatted with an empty argument and cut before the first ":
                    // \n\n", so only the text ahead of that separator remains. If the separator is
                    // missing, substringBefore returns the whole formatted string.
                    stringResource(R.string.message_adjusting_bandwidth, "").substringBefore(": \n\n")
                } else "Retry attempt: $retryAttempt/3"

                Text(
                    text = retryText,
                    color = theme.onErrorContainer.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
