/*
 * Renders the login verification-code step as a card holding a title, instructions, the email, a
 * status line, a code field, a resend control and a submit button. Form state comes from the
 * AuthViewModel's formStateFlow, so each emitted state recomposes the card. A SubmitCodeAction is
 * built and invoked when the email first composes or changes, and again from the resend button.
 * The entered code is hoisted: the caller owns verificationCode, receives edits through
 * onVerificationCodeChange and handles submission in onNext.
 */
package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.milerix.android.ui.screens.auth.AuthViewModel
import theme.AppColors
import theme.AppShapes

/**
 * By default the view model is the Hilt-provided instance from the nearest ViewModel store owner;
 * callers such as previews can pass their own.
 */
@Composable
fun LoginStep3VerificationCode(
    email: String,
    password: String,
    verificationCode: String,
    onVerificationCodeChange: (String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    viewModel: AuthViewModel = hiltViewModel()
) {
    val uiState by viewModel.formStateFlow.collectAsState()
    // Kept by remember, so it survives recomposition but not configuration changes; it starts null
    // and is set only by a resend click here.
    var showCodeSentMessage by remember { mutableStateOf<String?>(null) }

    // Request a verification code whenever the email changes
    LaunchedEffect(email) {
        // The action gets canResend and isSendingCode as they were when the effect launched; a new
        // email cancels a still-running earlier effect before starting again.
        SubmitCodeAction(email, uiState.canResend, uiState.isSendingCode, viewModel, 0).invoke()
    }

    // Copying the state into locals gives the branches below and the resend click one consistent
    // set of values per recomposition.
    val isSendingCode = uiState.isSendingCode
    val codeSent = uiState.codeSent
    val cooldownSeconds = uiState.cooldownSeconds
    val canResend = uiState.canResend
    val error = uiState.error

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, AppColors.cardBorder)
    ) {
        Column(
            modifier = Modifier.padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Title
            Text(
                text = "Enter Code",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )

            // Description
            Text(
                text = "Enter the 6-digit code shown on\nyour eSIM device",
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )

            // Email display
            Text(
                text = "Email: $email",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface
            )

            // Show message only if error exists
            if (error != null) {
                // An error wins over the sent message and also marks the code field as in error.
                Text(
                    text = error,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.colorScheme.error
                )
            } else if (codeSent && showCodeSentMessage != null) {
                // The null check above cannot smart-cast a delegated var, so the elvis fallback
                // keeps the text non-null.
                Text(
                    text = showCodeSentMessage ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // Verification Code Input
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = "Verification Code",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // The field is controlled: it shows exactly verificationCode, so typed characters
                // appear only after the caller stores them and passes them back.
                OutlinedTextField(
                    value = verificationCode,
                    onValueChange = onVerificationCodeChange,
                    placeholder = { Text(text = "000000") },
                    modifier = Modifier.fillMaxWidth(),
                    isError = error != null
                )
            }

            // Resend Code Button
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                // A positive cooldown replaces the button with a countdown, for example 45 shows
                // "Resend code in 45s"; at zero or below the button returns.
                if (cooldownSeconds > 0) {
                    Text(
                        text = "Resend code in ${cooldownSeconds}s",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                } else {
                    // The message is set right after invoking the action, without waiting for a
                    // result, and appears only while codeSent is true and error is null; the email
                    // in it is lowercased and trimmed.
                    TextButton(
                        onClick = {
                            SubmitCodeAction(email, canResend, isSendingCode, viewModel, 0).invoke()
                            showCodeSentMessage = "New code sent to ${email.lowercase().trim()}"
                        },
                        enabled = canResend && !isSendingCode
                    ) {
                        Text(text = "Resend Code")
                    }
                }
            }

            // Submit Button
            Button(
                onClick = onNext,
                enabled = !isLoading,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Submission goes to onNext; only isLoading disables the button, not the code's
                // length or uiState.
                Text(text = "Login")
            }
        }
    }
}
