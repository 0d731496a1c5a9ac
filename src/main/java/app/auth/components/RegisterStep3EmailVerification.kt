/*
 * Builds the email verification card and the action that resends its code. The composable
 * remembers per-screen error, cooldown, loading, verify and result states and counts the cooldown
 * down once per second. It passes these states, with the card's column scope, to LambdaContentV0
 * inside a flat, bordered card. sendVerificationCode is the resend path: it fires only when the
 * email is non-blank and the cooldown is zero. It then runs SendCodeLambda on the view model's
 * scope with a ResendResultCallback built from the same states.
 */
@file:JvmName("VerificationCodeSender")

package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.register.SendCodeLambda
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import elnotia.LambdaContentV0
import theme.AppColors
import theme.AppShapes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun showEmailVerification(
    email: String,
    verificationCode: String,
    onVerificationCodeChange: (String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    showResend: Boolean = true,
    model: StepAuthViewModel = viewModel<StepAuthViewModel>()
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps these states across recompositions, and they reset only when the composable
    // leaves the composition.
    val error = remember { mutableStateOf<String?>(null) }
    val cooldown = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val needVerify = remember { mutableStateOf(false) }
    val result = remember { mutableStateOf(false) }
    model.stepStateFlow.collectAsState()

    // Counts the resend cooldown down once per second.
    LaunchedEffect(key1 = cooldown.intValue) {
        // Each decrement changes the effect key, so Compose restarts the effect, but the count
        // still falls by one per second: 30 reaches 0 after about 30 s, and a value of 0 starts no
        // loop.
        while (cooldown.intValue > 0) {
            delay(1000L)
            cooldown.intValue--
        }
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(size = AppShapes.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(
            defaultElevation = (0.dp)
        ),
        border = BorderStroke(width = 1.dp, color = AppColors.cardBorder)
    ) {
        // The trailing (this) invokes the built content with the card's ColumnScope.
        LambdaContentV0(
            email, model, verificationCode, onVerificationCodeChange, showResend,
            context, onNext, needVerify, loading, cooldown, error, result
        )(this)
    }
}

fun sendVerificationCode(
    email: String,
    model: StepAuthViewModel,
    countdownSeconds: MutableIntState,
    isSending: MutableState<Boolean>,
    showResendSuccess: MutableState<Boolean>,
    errorMessage: MutableState<String?>)
{
    val localizedEmpty = email.isBlank()
    if (!localizedEmpty) {
        // A blank email or a running cooldown makes the call do nothing and set no error.
        if (countdownSeconds.intValue == 0) {
            isSending.value = true

            val codeCallback =
                ResendResultCallback(
                    isSending,
                    showResendSuccess,
                    countdownSeconds,
                    errorMessage)

            // isSending is set before launching, so it is already true when the coroutine starts,
            // and viewModelScope lets the send outlive this composition.
            model.viewModelScope.launch() {
                SendCodeLambda(model, email, codeCallback).invoke()
            }
        }
    }
}
