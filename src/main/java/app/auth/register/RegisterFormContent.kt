/*
 * Renders the registration inputs inside the caller's column from one RegisterUiState snapshot and
 * sends every edit and the register click back to AuthViewModel. Each text field gets a remembered
 * updater built from the view model and a number that differs per field, so the four fields write
 * through four different updaters. The register button uses a separate action object in the same
 * way. Validation results, the email check, visibility toggles, loading and messages are all read
 * from the state, so this function holds no state of its own.
 */
package app.auth.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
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
import app.store.AuthActionRef
import app.store.AuthFieldUpdater
import com.milerix.android.R
import com.milerix.android.ui.screens.auth.AuthViewModel

/**
 * The register form: name, email (checked against the server as it is typed), password with its
 * strength verdict, confirmation and the register button. A registered account leads on through
 * onSubmit.
 */
@Composable
internal fun ColumnScope.RegisterFormContent(
    viewModel: AuthViewModel,
    onSubmit: () -> Unit,
    uiState: State<RegisterUiState>
) {
    // The rest of the function reads this snapshot. The trailing icons and status texts get
    // uiState itself and read it when they draw.
    val form = uiState.value
    // Restarted only when isSuccess flips, so a change from false to true calls onSubmit once.
    LaunchedEffect(form.isSuccess) {
        if (form.isSuccess) onSubmit()
    }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.register), color = MaterialTheme.colorScheme.primary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        // remember(viewModel) keeps one updater per field across recompositions, so the field
        // keeps the same callback until a different view model is passed.
        OutlinedTextField(
            value = form.name,
            onValueChange = remember(viewModel) { AuthFieldUpdater(4, viewModel) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_full_name)) },
            leadingIcon = { RegisterPersonIconLambda.INSTANCE.invoke(currentComposer, 0) },
            singleLine = true
        )
        // The status icon reads uiState on its own. emailError both turns the field red and shows
        // its message directly below.
        OutlinedTextField(
            value = form.email,
            onValueChange = remember(viewModel) { AuthFieldUpdater(5, viewModel) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_email)) },
            leadingIcon = { RegisterEmailIconLambda.INSTANCE.invoke(currentComposer, 0) },
            trailingIcon = { RegisterEmailStatusIcon(uiState).invoke(currentComposer, 0) },
            isError = form.emailError != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )
        form.emailError?.let { CardMessageText(it) }
        OutlinedTextField(
            value = form.password,
            onValueChange = remember(viewModel) { AuthFieldUpdater(6, viewModel) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_password)) },
            leadingIcon = { RegisterLockIconLambda.INSTANCE.invoke(currentComposer, 0) },
            trailingIcon = { AuthIconButtonContent(viewModel, uiState, 1).invoke(currentComposer, 0) },
            visualTransformation = if (form.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        // The strength text appears only once something is typed; an empty password shows nothing.
        if (form.password.isNotEmpty()) CardStatusText(uiState)
        // This field has its own visibility flag, confirmPasswordVisible, separate from the
        // password field's.
        OutlinedTextField(
            value = form.confirmPassword,
            onValueChange = remember(viewModel) { AuthFieldUpdater(7, viewModel) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.confirm_password)) },
            leadingIcon = { LockIconContent.INSTANCE.invoke(currentComposer, 0) },
            trailingIcon = { AuthIconButtonContent(viewModel, uiState, 2).invoke(currentComposer, 0) },
            visualTransformation = if (form.confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
        (form.successMessage ?: form.error)?.let { CardMessageContent(it, uiState) }
        // Disabled while isLoading, so this button cannot send a registration twice. The message
        // line just above shows successMessage in preference to error when both are set.
        Button(
            onClick = remember(viewModel) { AuthActionRef(7, viewModel) },
            enabled = !form.isLoading,
            modifier = Modifier.fillMaxWidth().height(52.dp)
        ) {
            ButtonLabelContent(uiState)
        }
        // This link calls the same onSubmit that the success effect calls, so both lead to the
        // same place.
        TextButton(onClick = onSubmit) { Text(stringResource(R.string.common_go_to_login)) }
    }
}
