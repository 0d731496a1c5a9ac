/*
 * Draws an error block inside a column. From top to bottom it shows an error-tinted circle with
 * the given icon, a bold heading from the common_error string resource, and the caller's message.
 * When onRetry is non-null it also shows a full-width button that shows buttonLabel. A caller
 * invokes an instance as a function from a ColumnScope. The button label is drawn through
 * ButtonLabelContent with variant 0, so it keeps the button's default text style instead of
 * labelLarge.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import theme.AppColors
import theme.AppShapes

internal class ErrorStateCardContent(
    val message: String,
    val onRetry: (() -> Unit)?,
    val icon: ImageVector,
    val buttonLabel: String,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // Arrangement.Center only has an effect when the parent gives this column more height than
        // its children need. Otherwise the children simply stack from the top.
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // A 10% alpha copy of the error color makes a pale disc behind the full-strength error
            // tint of the icon. With a 24dp icon in a 48dp circle, the ring is 12dp wide on each
            // side.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(AppColors.error.copy(alpha = 0.1f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppColors.error,
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.common_error),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = AppColors.textPrimary,
            )
            // The 6dp gap keeps the heading and message visually grouped, while the icon and
            // button are separated by 16dp.
            Spacer(Modifier.height(6.dp))
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center,
            )
            // The retry button is only shown when a retry action is given
            if (onRetry != null) {
                // The spacer sits inside the null check, so no empty 16dp gap is left under the
                // message when there is no button.
                Spacer(Modifier.height(16.dp))
                // Passing onRetry directly works because the null check smart-casts this val
                // property to a non-null lambda. The content lambda hands its RowScope to
                // ButtonLabelContent as this.
                Button(
                    onClick = onRetry,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(AppShapes.cornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                    content = { ButtonLabelContent(buttonLabel, 0)(this) },
                )
            }
        }
    }
}
