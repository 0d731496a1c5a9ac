/*
 * Lays out a scrollable password-change form whose state is held by the caller. Three text fields
 * write into the passed MutableState strings, and each one masks its input based on its own
 * visibility flag, which is also passed to its trailing icon. An error card appears at the top
 * only when errorMessage is non-null. The submit button hands the view model and the same three
 * states to SubmitClickLambda. It is enabled only while all three fields are non-empty and nothing
 * is loading, so the caller drives the loading and error display by recomposing with new values.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.Dimens
import ui.account.PasswordViewModel

/**
 * 安全设置页面内容：错误提示、三个密码输入框、提示卡片和提交按钮
 */
@Composable
fun SecuritySettingsContent(
    paddingValues: PaddingValues,
    errorMessage: String?,
    onSubmit: PasswordViewModel,
    isLoading: Boolean,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    confirmPassword: MutableState<String>,
    confirmPasswordVisible: MutableState<Boolean>,
    newPassword: MutableState<String>,
    newPasswordVisible: MutableState<Boolean>
) {
    // Remembered, so the scroll position survives recompositions such as the one when isLoading
    // flips.
    val verticalScrollState = rememberScrollState()
    // Modifiers apply from outer to inner: the insets from paddingValues come first, then a 16dp
    // margin. verticalScroll sits inside both paddings, so the margins stay put while the content
    // scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp)
            .verticalScroll(state = verticalScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null message emits nothing, so the form starts with the title. An empty string still
        // shows an empty error card.
        errorMessage?.let { msg ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer
                )
            ) {
                // ErrorCardContent receives the non-null message captured by let, not the nullable
                // parameter.
                ErrorCardContent(
                    errorMessage = msg
                )
            }
        }
        Text(
            text = stringResource(R.string.modify_password),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // The lambda writes the new text into the caller's state. The field displays
        // password.value, so without that write the typed characters would not appear.
        OutlinedTextField(
            value = password.value,
            onValueChange = {
                var na = it
                password.value = na
                null
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            singleLine = true,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            label = SecuritySettingsLambdas.passwordLabel,
            placeholder = SecuritySettingsLambdas.passwordPlaceholder,
            leadingIcon = SecuritySettingsLambdas.passwordLeadingIcon,
            trailingIcon = TextFieldTrailingLambda(
                visible = passwordVisible
            )
        )
        // The middle field is bound to confirmPassword and uses the confirm-password label,
        // placeholder and icon. Like the first field, it uses ImeAction.Next.
        OutlinedTextField(
            value = confirmPassword.value,
            onValueChange = {
                var na = it
                confirmPassword.value = na
                null
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            singleLine = true,
            visualTransformation = if (confirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            label = SecuritySettingsLambdas.confirmPasswordLabel,
            placeholder = SecuritySettingsLambdas.confirmPasswordPlaceholder,
            leadingIcon = SecuritySettingsLambdas.confirmPasswordLeadingIcon,
            trailingIcon = TextFieldTrailingLambda(
                visible = confirmPasswordVisible
            )
        )
        // The last field uses ImeAction.Done. No keyboardActions are given, so Done does not
        // submit the form, and the button is the only way to submit.
        OutlinedTextField(
            value = newPassword.value,
            onValueChange = {
                var na = it
                newPassword.value = na
                null
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            singleLine = true,
            visualTransformation = if (newPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            label = SecuritySettingsLambdas.newPasswordLabel,
            placeholder = SecuritySettingsLambdas.newPasswordPlaceholder,
            leadingIcon = SecuritySettingsLambdas.newPasswordLeadingIcon,
            trailingIcon = TextFieldTrailingLambda(
                visible = newPasswordVisible
            )
        )
        // The tips card takes its content from a shared lambda and reads none of the form state.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant
            ),
            content = SecuritySettingsLambdas.passwordTipsContent
        )
        // Adds to the card's 16dp vertical padding, so the gap above the button is wider than the
        // gaps between fields.
        Spacer(modifier = Modifier.height(16.dp))
        // The click handler receives the MutableState holders rather than their values, so it
        // reads the text as it stands at click time. Example: with all three fields filled and
        // isLoading false, the button is enabled; once isLoading becomes true it disables, which
        // blocks a second tap while a request is pending.
        Button(
            onClick = SubmitClickLambda(
                onSubmit = onSubmit,
                password = password,
                confirmPassword = confirmPassword,
                newPassword = newPassword
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            enabled = password.value.isNotEmpty() && confirmPassword.value.isNotEmpty() && newPassword.value.isNotEmpty() && !isLoading,
            shape = RoundedCornerShape(Dimens.buttonCornerRadius),
            content = SubmitButtonContent3(
                isLoading = isLoading
            )
        )
        // Leaves space below the button so it clears the bottom edge when the form is scrolled to
        // the end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
