/*
 * Renders the password step of a login flow inside a flat, bordered card, handing the caller's
 * email, password and callbacks to PasswordStep. Three remembered states are passed down as
 * mutable holders that PasswordStep can read and write. The third decides whether
 * ForgotPasswordDialog is composed after the card, and both of the dialog's callbacks clear it
 * again.
 */
package app.auth.components

import theme.AppColors
import theme.AppShapes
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

@Composable
fun LoginStep2PasswordInput(
    email: String,
    password: String,
    onPasswordChange: (String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    showSubmitButton: Boolean = false
) {
    // These are MutableState objects, not plain values, so PasswordStep can change them; remember
    // keeps them across recompositions and resets them when this composable leaves composition.
    val submitPressed  = remember { mutableStateOf(false) }
    val emailError     = remember { mutableStateOf<String?>(null) }
    val showForgotPass = remember { mutableStateOf(false) }

    val cardShape = RoundedCornerShape(AppShapes.cardCornerRadius)

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppColors.cardBorder)
    ) {
        // onNext is forwarded as onSubmit, while submitPressed and emailError go in as
        // passwordVisible and passwordError.
        PasswordStep(
            email              = email,
            password           = password,
            onPasswordChange   = onPasswordChange,
            showSubmitButton   = showSubmitButton,
            onSubmit           = onNext,
            passwordVisible    = submitPressed,
            passwordError      = emailError,
            secondaryActionRequested = showForgotPass
        )
    }

    // When PasswordStep sets secondaryActionRequested to true, the next recomposition shows the
    // dialog.
    if (showForgotPass.value) {
        ForgotPasswordDialog(
            onDismiss  = { showForgotPass.value = false },
            onSuccess  = { showForgotPass.value = false }
        )
    }
}
