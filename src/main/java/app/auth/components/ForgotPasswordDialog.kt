/*
 * Hosts the multi-step forgot-password flow inside a dialog. Every piece of flow state is
 * remembered here, so it survives recomposition. Those state holders are handed, together with
 * both callbacks, to ForgotPasswordDialogLambda.
 */
package app.auth.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel

import com.milerix.android.ui.screens.auth.AuthViewModel

/**
 * Dialog for the forgot password flow.
 */
@Composable
fun ForgotPasswordDialog(
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    model: AuthViewModel = hiltViewModel(),
) {
    // Steps are counted from 1.
    val step = remember { mutableIntStateOf(1) }
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // Null means no error is shown.
    val errorMsg = remember { mutableStateOf<String?>(null) }
    val showInfo = remember { mutableStateOf(false) }
    val countdown = remember { mutableIntStateOf(0) }

    // The effect is keyed on the countdown value, so it is cancelled and relaunched each time that
    // value changes.
    LaunchedEffect(countdown.intValue) {
        ResendCountdown(countdown)
    }

    // Pressing back or clicking outside invokes onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        ForgotPasswordDialogLambda(
            modifier,
            onSuccess,
            onDismiss,
            step,
            email,
            errorMsg,
            isLoading,
            showInfo,
            countdown,
            code,
            newPassword,
            confirmPassword
        ).invoke(currentComposer, 0)
    }
}
