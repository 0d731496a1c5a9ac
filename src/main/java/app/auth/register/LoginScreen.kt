/*
 * Builds the login card and wires every input to AuthViewModel. The form state is collected from
 * formStateFlow, each field writes back through an update method, and the buttons call sendCode
 * and submitLogin. The screen's only state of its own is whether the forgot-password dialog is
 * open; errors, cooldown and loading flags all come from the view model's form state. Success is
 * observed through an effect, and the dialog is composed after the scaffold, outside the card.
 */
package app.auth.register

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.components.ForgotPasswordDialog
import app.auth.components.ResendCountdownContent
import app.auth.components.TextButtonLabel
import app.theme.AuthColors
import com.milerix.android.R
import com.milerix.android.ui.screens.auth.AuthViewModel
import theme.AuthScaffold
import theme.AuthShapes

/**
 * Login on one screen: email, password and the emailed code. The code button sends a code and
 * then counts down 60 s; the login button checks the three fields and logs in. isSuccess leads on
 * through onLoginSuccess.
 */
@Composable
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    onNavigateToRegister: () -> Unit,
    modifier: Modifier = Modifier,
    authViewModel: AuthViewModel = hiltViewModel(),
) {
    // collectAsState turns the flow into Compose State, so reading state.value subscribes this
    // function and every new form state redraws it.
    val state = authViewModel.formStateFlow.collectAsState()
    val showForgotPassword = remember { mutableStateOf(false) }
    // Keyed on isSuccess, so the effect restarts only when the flag changes. Going from false to
    // true calls onLoginSuccess once, and later recompositions while it stays true don't call it
    // again. A screen first shown with isSuccess already true calls it on entry.
    LaunchedEffect(state.value.isSuccess) {
        if (state.value.isSuccess) onLoginSuccess()
    }
    AuthScaffold.Content(darkTheme = false) {
        Box(
            modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = BorderStroke(1.dp, AuthColors.cardBorder),
                shape = RoundedCornerShape(AuthShapes.cardCornerRadius),
                colors = CardDefaults.cardColors(containerColor = AuthColors.cardBackground),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // One snapshot per composition, so the fields, flags and error below all come
                    // from the same state object.
                    val form = state.value
                    Text(stringResource(R.string.login), color = MaterialTheme.colorScheme.primary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                    // Each edit goes straight to the view model and comes back as form.email, so
                    // the field shows only what the state holds.
                    OutlinedTextField(
                        value = form.email,
                        onValueChange = authViewModel::updateEmail,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.auth_email)) },
                        leadingIcon = { LoginEmailIconLambda.INSTANCE.invoke(currentComposer, 0) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                    )
                    // The trailing icon content gets the view model, the state and 0, where the
                    // register form passes 1 and 2 for its two password fields.
                    // form.passwordVisible chooses between plain text and masked dots.
                    OutlinedTextField(
                        value = form.password,
                        onValueChange = authViewModel::updatePassword,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.auth_password)) },
                        leadingIcon = { LoginLockIconLambda.INSTANCE.invoke(currentComposer, 0) },
                        trailingIcon = { AuthIconButtonContent(authViewModel, state, 0).invoke(currentComposer, 0) },
                        visualTransformation = if (form.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // weight(1f) gives the code field whatever width the row has left after
                        // the send button.
                        OutlinedTextField(
                            value = form.verificationCode,
                            onValueChange = authViewModel::updateCode,
                            modifier = Modifier.weight(1f),
                            label = { Text(stringResource(R.string.verification_code)) },
                            leadingIcon = { LoginStarIconLambda.INSTANCE.invoke(currentComposer, 0) },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                        )
                        // While the 60 s cooldown runs the button shows the seconds left and stays
                        // disabled.
                        Button(onClick = authViewModel::sendCode, enabled = form.canResend && !form.isLoading) {
                            // The countdown content shows while seconds remain or a send is in
                            // progress. For example, cooldownSeconds 42 with isLoading false shows
                            // the countdown for 42, and the send-code text returns only at 0 when
                            // not loading. canResend decides separately whether the button can be
                            // clicked.
                            if (form.cooldownSeconds > 0 || form.isLoading) ResendCountdownContent(form.isLoading, form.cooldownSeconds)
                            else Text(stringResource(R.string.auth_forgot_send_code))
                        }
                    }
                    // One error line under the code row, shown only when the form state has one.
                    form.error?.let { CardMessageText(it) }
                    // This button is gated by isSendingCode rather than isLoading, and
                    // isSendingCode also chooses between the spinner and the label.
                    Button(
                        onClick = authViewModel::submitLogin,
                        enabled = !form.isSendingCode,
                        modifier = Modifier.fillMaxWidth().height(52.dp)
                    ) {
                        if (form.isSendingCode) CircularProgressIndicator(Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
                        else Text(stringResource(R.string.login), fontSize = 16.sp)
                    }
                    // Only opens the dialog; the dialog itself is composed at the end of this
                    // function.
                    TextButton(onClick = { showForgotPassword.value = true }) { LoginTextButtonLabel() }
                    TextButton(onClick = onNavigateToRegister) { TextButtonLabel() }
                    LoginCardFooterText()
                }
            }
        }
    }
    // Both dismissing and finishing a reset just close the dialog, leaving the user on this
    // screen.
    if (showForgotPassword.value) {
        ForgotPasswordDialog(
            onDismiss = { showForgotPassword.value = false },
            onSuccess = { showForgotPassword.value = false }
        )
    }
}
