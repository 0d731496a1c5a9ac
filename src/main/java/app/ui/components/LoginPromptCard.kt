/*
 * Shows a flat, bordered card that asks the user either to log in or, after a failure, to retry. A
 * single error string drives every choice. When the string is non-empty, the card shows that text,
 * the button reads common_retry and clicking it calls onRetry. When the string is empty, the card
 * shows feed_login_required, the button reads common_go_to_login and clicking it calls onLogin.
 * For any given error value, only one of the two callbacks can be reached.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import theme.AppColors
import theme.AppShapes

@Composable
fun LoginPromptCard(
    error: String,
    onLogin: () -> Unit,
    onRetry: () -> Unit,
) {
    // A zero elevation plus a 1dp border keeps the card flat on the theme's surface color.
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(AppShapes.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppColors.border),
    ) {
        // spacedBy places 16dp only between neighbouring children, giving two gaps among the icon,
        // text and button. No spacers are needed, and none is added after the button.
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = AppColors.primary,
            )
            // An empty error string selects the login prompt. Any non-empty string, even a single
            // space, is shown verbatim instead.
            Text(
                text = if (error.isNotEmpty()) error else stringResource(R.string.feed_login_required),
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
            )
            // The callback is chosen on each composition. When error changes, recomposition swaps
            // the action together with the label below, so the text and action stay matched.
            Button(
                onClick = if (error.isNotEmpty()) onRetry else onLogin,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(AppShapes.cornerRadius),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) {
                Text(if (error.isNotEmpty()) stringResource(R.string.common_retry) else stringResource(R.string.common_go_to_login))
            }
        }
    }
}
