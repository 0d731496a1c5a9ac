/*
 * Hosts the registration password step in a full-width bordered Card with zero elevation. It keeps
 * four remembered states: a sending flag, a resend-success flag and two nullable error messages.
 * It passes these, with the caller's field values, callbacks and enabled flag, to
 * PasswordInputContent and then invokes that result with the Card's ColumnScope.
 */
package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.AppShapes

@Composable
fun RegisterPasswordInput(
    email: String,
    password: String,
    confirmPassword: String,
    onPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    viewModel: StepAuthViewModel = hiltViewModel()
) {
    // 本地状态管理
    val isSending = remember { mutableStateOf(false) }
    // The MutableState objects are passed on rather than their values, so PasswordInputContent can
    // both read and write them. remember keeps them across recompositions but resets them when
    // this composable leaves the composition.
    val showResendSuccess = remember { mutableStateOf(false) }
    // Both error states start as null on first composition.
    val passwordError = remember { mutableStateOf<String?>(null) }
    val confirmPasswordError = remember { mutableStateOf<String?>(null) }

    // Card 布局
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = Color(AppColors.containerColor.toULong())
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(1.dp, AppColors.borderColor),
    ) {
        // The value returned by PasswordInputContent is invoked with this, the Card's ColumnScope,
        // so it lays out in the Card's column. Arguments are positional and not in declaration
        // order (onPasswordChange comes before confirmPassword), so any reordering must match
        // PasswordInputContent's parameter list.
        PasswordInputContent(
            email,
            password,
            onPasswordChange,
            confirmPassword,
            onConfirmPasswordChange,
            enabled,
            onNext,
            isSending,
            passwordError,
            showResendSuccess,
            confirmPasswordError
        )(this)
    }
}
