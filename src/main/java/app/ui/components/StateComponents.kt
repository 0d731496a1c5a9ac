/*
 * The three list-screen status cards. All are drawn by the private StateCard, so they share shape,
 * colours, elevation and border. Each public function is @JvmStatic, so Java can call it on the
 * class itself. The caller's modifier sizes the outer box and the card fills that box's width. The
 * error and empty bodies come from the ErrorStateCardContent and EmptyStateCardContent helpers,
 * invoked with the card's ColumnScope.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milerix.android.R
import theme.AppColors

/**
 * The loading, error and empty states of the list screens: a card centred in the caller's
 * modifier. ErrorStateCard offers a retry button when it is given onRetry.
 */
object StateComponents {
    @JvmStatic
    @Composable
    fun LoadingStateCard(message: String, modifier: Modifier = Modifier) {
        // The message is centred text, so a long message wraps centred under the spinner.
        StateCard(modifier) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = AppColors.primary)
                Spacer(Modifier.height(16.dp))
                Text(message, style = MaterialTheme.typography.bodyMedium, color = AppColors.textSecondary, textAlign = TextAlign.Center)
            }
        }
    }

    @JvmStatic
    @Composable
    fun ErrorStateCard(message: String, onRetry: (() -> Unit)? = null, icon: ImageVector = Icons.Default.Warning, modifier: Modifier = Modifier) {
        // stringResource needs composition, so the retry label is resolved here and handed down as
        // a plain string.
        val retryLabel = stringResource(R.string.common_retry)
        StateCard(modifier) { ErrorStateCardContent(message, onRetry, icon, retryLabel)(this) }
    }

    @JvmStatic
    @Composable
    fun EmptyStateCard(message: String, icon: ImageVector = Icons.Default.Info, modifier: Modifier = Modifier) {
        // The card's ColumnScope is passed on as this, as in ErrorStateCard.
        StateCard(modifier) { EmptyStateCardContent(icon, message)(this) }
    }

    @Composable
    private fun StateCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
        // The caller's modifier comes first. Its size (fillMaxSize on PurchaseScreen) decides the
        // area the card is centred in, and the 16dp padding keeps the card off the edges.
        Box(modifier = modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            // The card never receives the caller's modifier; it always fills the box's width. Its
            // content runs in the Card's ColumnScope.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = CardStyles.cardShape,
                colors = CardStyles.defaultCardColors(),
                elevation = CardStyles.defaultElevation(),
                border = BorderStroke(1.dp, AppColors.cardBorder),
                content = content,
            )
        }
    }
}
