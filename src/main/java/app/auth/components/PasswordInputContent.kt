/*
 * Renders the password-setting step: a title with the email, a password field with a strength
 * card, a confirm field, and optionally a submit button. Text values arrive as plain constructor
 * strings, so edits go out through the two change callbacks and the fields show new text only when
 * a new instance carrying it is invoked. The four MutableState fields are shared: change handlers,
 * toggle actions and the submit handler receive or write them, while this body reads them to pick
 * masking, error styling and error text. Submitting validates both fields, writes both error
 * states, and calls onSubmit only when both pass.
 */
package app.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import ui.screens.user.BooleanStateToggleAction
import theme.AppColors
import theme.AppShapes

/**
 * Column content for the password step, invoked inside the step's card. Every input is fixed at
 * construction, while the four MutableState fields are read during composition, so writing them
 * recomposes this body.
 */
class PasswordInputContent(
    val email: String,
    val password: String,
    val onPasswordChange: (String) -> Unit,
    val confirmPassword: String,
    val onConfirmPasswordChange: (String) -> Unit,
    val showSubmitButton: Boolean,
    val onSubmit: () -> Unit,
    val passwordVisible: MutableState<Boolean>,
    val passwordError: MutableState<String?>,
    val confirmPasswordVisible: MutableState<Boolean>,
    val confirmPasswordError: MutableState<String?>
) {

    /**
     * Declared as an operator so callers can invoke an instance like a function inside a column
     * scope.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Padding comes after verticalScroll in the chain, so the 32dp inset is inside the
        // scrolled content and moves with it.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Read once and reused for the title, both text fields' colours and the submit button.
            val primary = AppColors.Primary
            Text(stringResource(R.string.set_password_title), color = primary, fontSize = 28.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp)
            Spacer(Modifier.height(12.dp))
            // The email is passed as the format argument of the subtitle resource.
            Text(
                stringResource(R.string.set_password_subtitle, email),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
            // textFieldColors is built once here and shared by both fields, so they always style
            // alike.
            Spacer(Modifier.height(32.dp))
            // The field shows plain text only when the state is true; otherwise characters
            // are masked.
            val textFieldColors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = primary,
                focusedLabelColor = primary,
                cursorColor = primary
            )
            // This flag only drives the field's error styling. The message itself is drawn
            // separately below the field.
            // The change handler is rebuilt only when onPasswordChange differs. passwordError is
            // not a key, so the instance captured on the first build is kept.
            OutlinedTextField(
                value = password,
                onValueChange = remember(onPasswordChange) { TextInputHandler(4, onPasswordChange, passwordError) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.auth_password)) },
                leadingIcon = { PasswordLockIcon.INSTANCE.invoke(currentComposer, 0) },
                trailingIcon = {
                    IconButton(onClick = remember { BooleanStateToggleAction(passwordVisible, 10) } as () -> Unit) {
                        // The click action above is remembered without keys, so it keeps the
                        // passwordVisible instance from the first composition even if a later
                        // instance holds a different state. The icon object is rebuilt on every
                        // recomposition from the current state.
                        PasswordVisibilityIcon(passwordVisible).invoke(currentComposer, 0)
                    }
                },
                isError = passwordError.value != null,
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                shape = RoundedCornerShape(AppShapes.fieldCorner),
                colors = textFieldColors
            )
            // An empty password shows no strength card at all.
            if (password.length > 0) {
                Spacer(Modifier.height(8.dp))
                // Weak below 8 characters; strong with a digit, a symbol and an uppercase letter; medium otherwise.
                val strength: Pair<String, Color> = if (password.length < 8) {
                    // The length test comes first, so "Abc1!" (5 characters) is weak even though
                    // it has a digit, a symbol and an uppercase letter.
                    Pair(stringResource(R.string.password_strength_weak), MaterialTheme.colorScheme.error)
                } else if (password.any { it.isDigit() } && password.any { !it.isLetterOrDigit() } && password.any { it.isUpperCase() }) {
                    // "Abcdefg1!" has 9 characters, a digit, '!' (not a letter or digit) and 'A',
                    // so it is strong. A space also fails isLetterOrDigit and counts as a symbol
                    // here.
                    Pair(stringResource(R.string.password_strength_strong), AppColors.Success)
                } else if (password.any { it.isDigit() } || password.any { !it.isLetterOrDigit() }) {
                    // "abcdefg1" reaches this branch through its digit. "abcdefgh" falls to the
                    // next branch, which gives the same label and colour.
                    Pair(stringResource(R.string.password_strength_medium), AppColors.Warning)
                } else {
                    Pair(stringResource(R.string.password_strength_medium), AppColors.Warning)
                }
                val strengthLabel = strength.first
                val strengthColor = strength.second
                // The card background is the strength colour at 10% opacity.
                Card(
                    shape = RoundedCornerShape(AppShapes.cardCorner),
                    colors = CardDefaults.cardColors(containerColor = strengthColor.copy(alpha = 0.1f)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    border = BorderStroke(1.dp, AppColors.Border)
                ) {
                    // The label is drawn in the full strength colour over the 10%-tinted
                    // container.
                    Text(strengthLabel, modifier = Modifier.padding(12.dp), color = strengthColor, fontSize = 12.sp)
                }
            }
            // Error text appears when passwordError is non-null. The change handler receives this
            // state, and the submit handler below writes it.
            if (passwordError.value != null) {
                Spacer(Modifier.height(8.dp))
                // The !! relies on the null check just above, which reads the same state in the
                // same composition.
                Text(passwordError.value!!, Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
            }
            Spacer(Modifier.height(16.dp))
            // Mirrors the first field, but uses its own visibility and error states and a change
            // handler built with 5 instead of 4.
            OutlinedTextField(
                value = confirmPassword,
                onValueChange = remember(onConfirmPasswordChange) { TextInputHandler(5, onConfirmPasswordChange, confirmPasswordError) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.confirm_password)) },
                leadingIcon = { ConfirmPasswordLockIcon.INSTANCE.invoke(currentComposer, 0) },
                trailingIcon = {
                    IconButton(onClick = remember { BooleanStateToggleAction(confirmPasswordVisible, 10) } as () -> Unit) {
                        // Same pattern as the first field's icon: the keyless remembered toggle
                        // and an icon rebuilt from the current confirm visibility state.
                        ConfirmPasswordVisibilityIcon(confirmPasswordVisible).invoke(currentComposer, 0)
                    }
                },
                isError = confirmPasswordError.value != null,
                visualTransformation = if (confirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                shape = RoundedCornerShape(AppShapes.fieldCorner),
                colors = textFieldColors
            )
            // Shown only while confirmPasswordError holds a message.
            if (confirmPasswordError.value != null) {
                Spacer(Modifier.height(8.dp))
                Text(confirmPasswordError.value!!, Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
            }
            // When showSubmitButton is false, neither the button nor the submit handler is built,
            // so onSubmit is never called from this content.
            if (showSubmitButton) {
                // The 24dp gap separates the button from whichever element precedes it: the
                // confirm field or its error text.
                Spacer(Modifier.height(24.dp))
                // The button is enabled only when both fields contain a non-whitespace character;
                // "   " counts as empty. Strength and matching are checked by the submit handler.
                val notEmpty = !password.isBlank() && !confirmPassword.isBlank()
                // The submit handler captures the current texts, so it must be rebuilt whenever
                // either text or onSubmit changes. Otherwise it would submit stale values.
                // Both checks always run, so the password and confirm errors update together
                // instead of one at a time.
                val submitHandler: () -> Unit = remember(password, confirmPassword, onSubmit) {
                    {
                        // Blankness is checked before length, so eight spaces get the blank
                        // message instead of passing the 8-character minimum. "abc" (3 characters)
                        // gets the length message.
                        val passwordValid = if (password.isBlank()) {
                            passwordError.value = "请输入密码"
                            false
                        } else if (password.length >= 8) {
                            passwordError.value = null
                            true
                        } else {
                            passwordError.value = "密码至少需要8位字符"
                            false
                        }
                        // Equality is exact and case-sensitive: "Abc12345" against "abc12345" is a
                        // mismatch. Confirm can be valid while the password is not: with both set
                        // to "abc", the password error is set and the confirm error is cleared.
                        val confirmValid = if (confirmPassword.isBlank()) {
                            confirmPasswordError.value = "请确认密码"
                            false
                        } else if (confirmPassword != password) {
                            confirmPasswordError.value = "两次输入的密码不一致"
                            false
                        } else {
                            confirmPasswordError.value = null
                            true
                        }
                        // Both flags must be true. Every error state is already updated by this
                        // point, whether or not onSubmit runs.
                        if (passwordValid && confirmValid) onSubmit()
                    }
                }
                // While disabled, the button cannot run the handler, so the handler's own blank
                // checks are reached only through this onClick with non-blank text.
                Button(
                    onClick = submitHandler,
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = notEmpty,
                    shape = RoundedCornerShape(AppShapes.buttonCorner),
                    colors = ButtonDefaults.buttonColors(containerColor = primary),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 8.dp)
                ) {
                    // The label is a separate composable, so the button's text is defined outside
                    // this body.
                    PasswordInputButtonLabel()
                }
            }
        }
    }
}
