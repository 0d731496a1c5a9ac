/*
 * Shows whether registration may proceed, reading password strength from the UI state and
 * switching both the message and its color on that one flag.
 */
package app.auth.register

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import app.theme.AuthColors

@Composable
internal fun ColumnScope.CardStatusText(state: State<RegisterUiState>) {
    // Reading state.value here subscribes this composable, so a new RegisterUiState with a
    // different flag redraws it.
    val isAvailable = state.value.isPasswordStrong
    Text(
        text = if (isAvailable) stringResource(R.string.auth_password_can_register) else stringResource(R.string.auth_password_cannot_register),
        modifier = Modifier.padding(12.dp),
        color = if (isAvailable) AuthColors.success else AuthColors.error,
        fontSize = 12.sp
    )
}
