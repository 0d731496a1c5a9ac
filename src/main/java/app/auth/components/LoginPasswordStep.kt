/*
 * Builds the password step of sign-in: a title, a subtitle showing the email, a password field
 * with a visibility toggle and error line, an optional submit button, and a text button below. The
 * three MutableState parameters are owned by the caller and written here. Typing or a successful
 * submit clears passwordError, the trailing icon works on passwordVisible, and the text button
 * sets secondaryActionRequested. That flag is only ever set to true here, so a later press changes
 * nothing until the caller resets it to false.
 */
package app.auth.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import app.auth.register.LoginTextButtonLabel
import ui.screens.user.BooleanStateToggleAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import theme.AppColors
import theme.AppShapes

/**
 * 密码步骤内容
 */
@Composable
fun PasswordStep(
    email: String,
    password: String,
    onPasswordChange: (String) -> Unit,
    showSubmitButton: Boolean,
    onSubmit: () -> Unit,
    passwordVisible: MutableState<Boolean>,
    passwordError: MutableState<String?>,
    secondaryActionRequested: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 密码页面标题
        Text(
            text = stringResource(R.string.auth_input_password_title),
            color = AppColors.primary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // 邮箱显示
        Text(
            text = stringResource(R.string.auth_input_password_subtitle, email),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        
        Spacer(modifier = Modifier.height(32.dp))
        
        // Masks the typed characters unless passwordVisible is true, in which case the text is
        // shown plain.
        val visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        val textFieldShape = RoundedCornerShape(AppShapes.textFieldCornerRadius)
        val textFieldColors = OutlinedTextFieldDefaults.colors(
            cursorColor = AppColors.primary,
            focusedBorderColor = AppColors.primary,
            focusedLabelColor = AppColors.primary
        )
        
        // 输入时清除错误提示
        val onValueChange: (String) -> Unit = remember(onPasswordChange) {
            { value ->
                passwordError.value = null
                // The error is cleared before the new value is forwarded, so the red outline and
                // the message vanish on the first keystroke after a failed attempt.
                onPasswordChange(value)
            }
        }
        
        // isError follows passwordError, so the outline takes the error colour whenever a message
        // is set. The trailing icon button is built around passwordVisible.
        OutlinedTextField(
            value = password,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_password)) },
            leadingIcon = { LockIconLambda.INSTANCE.invoke(currentComposer, 0) },
            trailingIcon = { IconButton(onClick = remember { BooleanStateToggleAction(passwordVisible, 1) } as () -> Unit) { PasswordVisibilityIcon2(passwordVisible).invoke(currentComposer, 0) } },
            isError = passwordError.value != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            shape = textFieldShape,
            colors = textFieldColors
        )
        
        if (passwordError.value != null) {
            Spacer(modifier = Modifier.height(8.dp))
            // Non-null here because of the check just above. The same message is drawn below the
            // field across the full width.
            val errorText = passwordError.value!!
            Text(
                text = errorText,
                color = MaterialTheme.colorScheme.error,
                fontSize = 12.sp,
                modifier = Modifier.fillMaxWidth()
            )
        }
        
        // The submit button exists only while showSubmitButton is true. The text button further
        // down is shown either way.
        if (showSubmitButton) {
            Spacer(modifier = Modifier.height(24.dp))
            // Keyed on password and onSubmit so the handler sees the current text. With an empty
            // password the click does nothing and sets no error. With "abc", for example, the
            // error is cleared and onSubmit runs.
            val onSubmitClick: () -> Unit = remember(password, onSubmit) {
                {
                    if (password.isNotEmpty()) {
                        passwordError.value = null
                        onSubmit()
                    }
                }
            }
            // Flat at rest and lifted to 8 dp while pressed. Its label comes from
            // SecondaryButtonLabel.
            Button(
                onClick = onSubmitClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(AppShapes.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 8.dp
                ),
                content = { SecondaryButtonLabel() }
            )
        }
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Remembered without keys, so the handler keeps writing to the secondaryActionRequested
        // state that was passed on first composition.
        TextButton(
            onClick = remember { { secondaryActionRequested.value = true } },
            modifier = Modifier.fillMaxWidth(),
            content = { LoginTextButtonLabel() }
        )
    }
}
