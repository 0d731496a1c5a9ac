/*
 * Draws an empty-state block inside a column: the given icon sits in a tinted circle, and the
 * message is centered below it. A caller invokes an instance as a function from a ColumnScope, for
 * example EmptyStateCardContent(icon, text)(this). The inner column fills the available width and
 * pads 24dp on every side, so the message wraps within that width minus 48dp.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import theme.AppColors

internal class EmptyStateCardContent(
    val icon: ImageVector,
    val message: String,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The 24dp icon sits centered in a 48dp circle, which leaves a 12dp ring of
            // primaryLight on each side ((48 - 24) / 2 = 12).
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(AppColors.primaryLight, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription makes screen readers skip the icon, so the message
                // text is the only thing they announce.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppColors.primary,
                )
            }
            Spacer(Modifier.height(16.dp))
            // The text fills the width, so centered alignment centers each wrapped line within the
            // padded column rather than within the text's own width.
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
