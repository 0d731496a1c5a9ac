/*
 * Chooses what the register button shows from the registration state: a small progress spinner
 * while a request is in flight, and otherwise the create-account label. Both use the button
 * content color.
 */
package app.auth.register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import com.milerix.android.R

/**
 * Content of the register button: a spinner while loading, otherwise the label.
 */
@Composable
fun RowScope.ButtonLabelContent(uiState: State<RegisterUiState>) {
    // This reads uiState.value during composition, so the content switches whenever isLoading
    // changes in the observed state.
    if (uiState.value.isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = AppColors.buttonContent,
            strokeWidth = 2.dp
        )
    } else {
        Text(
            text = stringResource(R.string.create_account),
            color = AppColors.buttonContent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
