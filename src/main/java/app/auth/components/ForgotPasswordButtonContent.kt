/*
 * Shows either a small progress spinner or a text label inside a button row, switching on a
 * loading flag that the caller owns and updates.
 */
package app.auth.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * 忘记密码按钮内容
 */
@Composable
fun RowScope.ForgotPasswordButtonContent(loading: MutableState<Boolean>) {
    // Reading loading.value during composition means that when the caller flips the state, this
    // content recomposes and swaps the spinner and the label.
    if (loading.value) {
        // The fixed 20.dp size and thin 2.dp stroke keep the spinner small inside the button row.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = AppColors.OnPrimary,
            strokeWidth = 2.dp
        )
    } else {
        Text("重置密码")
    }
}
