/*
 * Renders an email verification screen as a scrolling column driven by state holders passed in
 * from outside. While isCodeEntryStep is false it shows one send button; once it is true it shows
 * a six-digit code field, a resend row gated by a countdown and a block flag, and, when showResend
 * is true, a verify button. Clicks go to RegisterStepAction and AuthFormAction, which receive the
 * same MutableState objects this class reads during composition. errorMessage is shared by both
 * steps: a non-null value styles the code field as an error and shows an error card, otherwise the
 * code step shows a hint card.
 */
package elnotia

import ui.screens.user.AuthFormAction
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MarkEmailRead
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import androidx.compose.runtime.currentComposer
import app.auth.components.ContinueButtonLabel
import app.auth.components.EmailVerifyButtonLabel
import app.auth.components.RegisterStepAction
import app.auth.components.ResendTextButtonLabel
import app.auth.components.TextInputHandler
import app.auth.components.VerificationHintLambda
import app.auth.components.VerificationStarIcon
import theme.AppColors
import theme.AppShapes

/**
 * Plain values such as email and code are fixed per instance, while the MutableState and
 * MutableIntState fields are read during composition, so changes to them recompose the content.
 * The code text is not held here: it comes in as code and goes out through onCodeChange, so the
 * owner keeps the value.
 */
class LambdaContentV0(
    val email: String,
    val viewModel: StepAuthViewModel,
    val code: String,
    val onCodeChange: (String) -> Unit,
    val showResend: Boolean,
    val context: Context,
    val onResend: () -> Unit,
    val isCodeEntryStep: MutableState<Boolean>,
    val resendBlocked: MutableState<Boolean>,
    val resendCountdown: MutableIntState,
    val errorMessage: MutableState<String?>,
    val verifyRequested: MutableState<Boolean>
) {

    /**
     * Which branch is drawn depends on isCodeEntryStep, showResend and whether errorMessage is
     * null.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
            // Vertical scrolling lets the content grow past the available height, since a field, a
            // row, a button and a card can stack under the header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Outlined.MarkEmailRead,
                    contentDescription = stringResource(R.string.accessibility_hero),
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.primary
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.email_verality_label),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Body text with the email address filled in
                Text(
                    text = stringResource(R.string.email_new_account_body, email),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(32.dp))

                if (!isCodeEntryStep.value) {
                    // No code yet — send button
                    Button(
                        onClick = remember(email, viewModel) {
                            // remember, keyed on email and viewModel, builds the click action once
                            // and reuses it across recompositions until either key changes. The
                            // state holders are passed as references, so the action sees their
                            // current values. The button is disabled while resendBlocked is true,
                            // and its label reads the same flag.
                            RegisterStepAction(email, viewModel, resendCountdown, resendBlocked, isCodeEntryStep, errorMessage, 0)
                        } as () -> Unit,
                        enabled = !resendBlocked.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp),
                            shape = RoundedCornerShape(AppShapes.cornerRadius),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary
                            )
                    ) {
                        EmailVerifyButtonLabel(resendBlocked)
                    }
                } else {
                    // Code entry — 6-digit OutlinedTextField
                        OutlinedTextField(
                            value = code,
                            onValueChange = remember(onCodeChange) {
                                // The handler is rebuilt only when onCodeChange changes. It is
                                // given 6, the same length the verify button needs before it
                                // enables, along with errorMessage; the field shows its error
                                // style whenever errorMessage is non-null.
                                TextInputHandler(6, onCodeChange, errorMessage)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            isError = errorMessage.value != null,
                            label = { Text(stringResource(R.string.verification_code)) },
                            placeholder = { Text("000000") },
                            leadingIcon = { VerificationStarIcon.INSTANCE.invoke(currentComposer, 0) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            shape = RoundedCornerShape(AppShapes.cornerRadius),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = MaterialTheme.colorScheme.primary,
                                focusedLabelColor = MaterialTheme.colorScheme.primary
                            )
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // SpaceBetween puts the hint text on the left and the resend button on the
                        // right.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.verification_code_label),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp
                            )

                            // Resend code
                            TextButton(
                                onClick = remember(email, viewModel) {
                                    // This is the same action type as the send button, but with 1
                                    // instead of 0 as the last argument. The button enables only
                                    // when both gates are open: a countdown of 30 with
                                    // resendBlocked false still disables it, and it enables once
                                    // the countdown reaches 0.
                                    RegisterStepAction(email, viewModel, resendCountdown, resendBlocked, isCodeEntryStep, errorMessage, 1)
                                } as () -> Unit,
                                enabled = resendCountdown.intValue == 0 && !resendBlocked.value
                            ) {
                                ResendTextButtonLabel(resendBlocked, resendCountdown)
                            }
                        }

                        // Verify button
                        if (showResend) {
                            // Only drawn when showResend is true; the code field and resend row
                            // are shown either way.
                            Spacer(modifier = Modifier.height(24.dp))
                            Button(
                                onClick = remember(code, context, viewModel, email, onResend) {
                                    // code is one of the keys, so the action is rebuilt each time
                                    // the code changes and captures the current text. The button
                                    // enables only with exactly six characters and verifyRequested
                                    // false: "12345" keeps it disabled, and "123456" enables it
                                    // unless verifyRequested is true.
                                    AuthFormAction(code, context, errorMessage, viewModel, email, verifyRequested, onResend)
                                } as () -> Unit,
                                enabled = !verifyRequested.value && code.length == 6,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(56.dp),
                                shape = RoundedCornerShape(AppShapes.cornerRadius),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.primary
                                )
                            ) {
                                // The label reads verifyRequested, the same flag that disables
                                // this button.
                                ContinueButtonLabel(verifyRequested)
                            }
                        }
                }

                // Error
                if (errorMessage.value != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.3f)
                        )
                    ) {
                        // PhysicalEsimComposables reads errorMessage with !!, so it relies on the
                        // null check around this card. It reads the holder itself rather than
                        // receiving the string.
                        PhysicalEsimComposables(errorMessage).invoke(this)
                    }
                }

                // Info card in the code entry step when there is no error
                if (isCodeEntryStep.value && errorMessage.value == null) {
                    // This card requires no error, so it never appears together with the error
                    // card above. In the send step neither card appears unless an error is set.
                    Spacer(modifier = Modifier.height(16.dp))
                    Card(
                        colors = CardDefaults.cardColors(
                            containerColor = AppColors.noticeColor.copy(alpha = 0.12f)
                        ),
                        content = { VerificationHintLambda() }
                    )
                }
            }
    }
}
