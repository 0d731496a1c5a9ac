/*
 * Draws the body of a forgot-password card as a two-step flow chosen by the caller-owned step
 * state. Step 1 takes an email and sends a code. Step 2 takes that code plus a new password and
 * its confirmation. All state is hoisted as MutableState objects, so this function only reads
 * values for display and passes the same objects to the field-update and action handlers that
 * write them. A single emailError slot carries the message for both steps, and the title and
 * cancel button stay visible whatever the step is.
 */
package app.auth.components

import app.auth.register.ResendCountdownAction
import androidx.compose.runtime.currentComposer
import ui.components.CountdownTrailingIcon
import ui.screens.user.AuthFormAction
import ui.screens.user.FieldUpdateHandler
import ui.screens.user.SubmitFormAction
import theme.AppShapes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MarkEmailRead
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 忘记密码卡片内容
 */
@Composable
internal fun ColumnScope.ForgotPasswordCardContent(
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    step: MutableIntState,
    email: MutableState<String>,
    emailError: MutableState<String?>,
    submitting: MutableState<Boolean>,
    codeState: MutableState<String?>,
    countdownState: MutableIntState,
    code: MutableState<String>,
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>
) {
    // Title, step body and cancel button stack from the top, centred, inside 24dp of padding on
    // every side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(com.milerix.android.R.string.login_forgot_password),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Only step values 1 and 2 have a body; any other value leaves just the title and the
        // cancel button on screen.
        when (step.intValue) {
            1 -> {
                Text(
                    text = stringResource(com.milerix.android.R.string.forgot_password_new_dialog_email_hint),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                OutlinedTextField(
                    value = email.value,
                    onValueChange = remember { FieldUpdateHandler(email as MutableState<String?>, emailError as MutableState<Boolean?>, 2) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(com.milerix.android.R.string.auth_email)) },
                    leadingIcon = { ForgotPasswordEmailIcon.INSTANCE.invoke(currentComposer, 0) },
                    isError = emailError.value != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                )

                // The error line and its spacer take room only while a message is set, so a null
                // error adds no gap under the field.
                if (emailError.value != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = emailError.value!!,
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Enabled only while no request is running and the email is not blank; an input of
                // just spaces counts as blank and keeps it disabled, and so does the submitting
                // flag being true during a send. The action is also handed the step and countdown
                // states, the same ones that select the body and feed the countdown icon in step
                // 2.
                Button(
                    onClick = remember {
                        SubmitFormAction(email, emailError, submitting, codeState, step, countdownState)
                    } as () -> Unit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = !submitting.value && email.value.isNotBlank(),
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                ) {
                    SendCodeButtonContent(submitting)
                }
            }
            // Step 2 puts email.value into the sent-message text, so the address typed in step 1
            // is echoed back here.
            2 -> {
                Icon(
                    imageVector = Icons.Filled.MarkEmailRead,
                    contentDescription = "邮件已发送",
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.primary
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(com.milerix.android.R.string.login_forgot_password_email_sent, email.value),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The code field and both password fields all read emailError for isError, so one
                // message marks all three fields as in error at once.
                OutlinedTextField(
                    value = code.value,
                    onValueChange = remember { FieldUpdateHandler(code as MutableState<String?>, emailError as MutableState<Boolean?>, 3) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(com.milerix.android.R.string.verification_code)) },
                    trailingIcon = { CountdownTrailingIcon(countdownState) },
                    isError = emailError.value != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                )

                Spacer(modifier = Modifier.height(16.dp))

                OutlinedTextField(
                    value = newPassword.value,
                    onValueChange = remember { FieldUpdateHandler(newPassword as MutableState<String?>, emailError as MutableState<Boolean?>, 4) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(com.milerix.android.R.string.auth_password)) },
                    leadingIcon = { ForgotPasswordLockIcon.INSTANCE.invoke(currentComposer, 0) },
                    isError = emailError.value != null,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                )

                Spacer(modifier = Modifier.height(16.dp))

                OutlinedTextField(
                    value = confirmPassword.value,
                    onValueChange = remember { FieldUpdateHandler(confirmPassword as MutableState<String?>, emailError as MutableState<Boolean?>, 5) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(com.milerix.android.R.string.confirm_password)) },
                    leadingIcon = { ForgotPasswordConfirmLockIcon.INSTANCE.invoke(currentComposer, 0) },
                    isError = emailError.value != null,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                )

                // Shares the emailError slot with step 1, so a message set there still shows here
                // until a handler clears it.
                if (emailError.value != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = emailError.value!!,
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 12.sp
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                // Enabled only when no request is running and the code, new password and
                // confirmation are all non-blank; for example, an empty confirmation keeps the
                // button off even when the other two fields are filled.
                Button(
                    onClick = remember(onSubmit, onDismiss) {
                        // Keyed on onSubmit and onDismiss, unlike the other remembered handlers,
                        // so a caller that passes new callbacks gets a fresh action instead of one
                        // still holding the old lambdas.
                        AuthFormAction(code, emailError, newPassword, confirmPassword, submitting, onSubmit, onDismiss)
                    } as () -> Unit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = !submitting.value &&
                        code.value.isNotBlank() &&
                        newPassword.value.isNotBlank() &&
                        confirmPassword.value.isNotBlank(),
                    shape = RoundedCornerShape(AppShapes.cornerRadius)
                ) {
                    ForgotPasswordButtonContent(submitting)
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The back action is given the step state, the value that picks which body is
                // drawn; its label comes from BackButtonContent2.
                TextButton(
                    onClick = remember { ResendCountdownAction(step, 7) } as () -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    content = BackButtonContent2
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Cancel calls onDismiss directly and sits outside the when, so it shows on every step,
        // including step values with no body.
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), content = CancelButtonContent)
    }
}
