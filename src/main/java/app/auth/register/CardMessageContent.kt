/*
 * Renders a padded, centered message in the registration result card and takes its color from the
 * current registration state.
 */
package app.auth.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * Centered message inside the registration result card, colored by outcome.
 */
@Composable
fun ColumnScope.CardMessageContent(
    message: String,
    uiState: State<RegisterUiState>
) {
    // The color depends only on isSuccess, so any message shown while it is false gets the error
    // color.
    Text(
        text = message,
        modifier = Modifier.padding(16.dp),
        color = if (uiState.value.isSuccess) AppColors.success else AppColors.error,
        textAlign = TextAlign.Center
    )
}
