/*
 * Builds the change-password screen over PasswordViewModel: three password fields, each with its
 * own visibility toggle, plus a submit button, an error card and a success dialog. The text and
 * visibility states are remembered here and handed to SecuritySettingsContent along with the view
 * model's error and progress values. SubmitClickLambda reads the three fields when tapped and
 * launches ChangePasswordLambda in the view model's scope. Each change of needRelogin runs
 * ReloginChecker. While passwordChangeSuccess is set, a dialog runs RunThenInvokeAction on OK or
 * on dismissal.
 */
package ui.screens.user

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.milerix.android.R
import kotlinx.coroutines.launch
import ui.account.ChangePasswordLambda
import ui.account.PasswordViewModel

/**
 * Route security_settings: current, new and repeated new password; a change that succeeds is
 * confirmed in a dialog that leads back, an ended session leads back too (the user tab then asks
 * for login).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecuritySettingsScreen(viewModel: PasswordViewModel = viewModel(), onNavigateBack: () -> Unit) {
    // Collected as State so that every emission recomposes; the values are read from it at each
    // use.
    val uiState = viewModel.uiState.collectAsState()
    // The lambdas named after each state in SecuritySettingsLambdas label password as the current
    // password, confirmPassword as the new one and newPassword as its repetition;
    // SubmitClickLambda depends on this pairing.
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    // Each field has its own visibility flag, so showing one password leaves the others hidden.
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    val newPasswordVisible = remember { mutableStateOf(false) }
    // Keyed on needRelogin: ReloginChecker runs on the first composition and on every change of
    // the flag, and gets the navigation callback so it can lead back.
    LaunchedEffect(uiState.value.needRelogin) { ReloginChecker(viewModel, onNavigateBack, uiState).check() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.change_password_label)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { BackArrowIconLambda.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        SecuritySettingsContent(
            padding, uiState.value.passwordChangeError, viewModel, uiState.value.isChangingPassword,
            password, passwordVisible, confirmPassword, confirmPasswordVisible, newPassword, newPasswordVisible
        )
    }
    // Shown as long as passwordChangeSuccess stays set; the action is built again on each pass,
    // and OK and dismissal both run it.
    if (uiState.value.passwordChangeSuccess) {
        val done = RunThenInvokeAction(viewModel, onNavigateBack, 1)
        AlertDialog(
            onDismissRequest = { done.invoke() },
            text = { Text(stringResource(R.string.security_password_changed)) },
            confirmButton = { TextButton(onClick = { done.invoke() }) { Text(stringResource(R.string.dialog_ok)) } }
        )
    }
}

/**
 * The change-password submit: reads the three fields at click time and runs the change in the
 * view model's scope (new, confirm, current, as ChangePasswordLambda takes them).
 */
class SubmitClickLambda(
    private val onSubmit: PasswordViewModel,
    private val password: MutableState<String>,
    private val confirmPassword: MutableState<String>,
    private val newPassword: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The three values are read at click time, not when the lambda was built, so the latest
        // typing is sent.
        val currentPassword = password.value
        // The state named confirmPassword holds the new password, per the labels in
        // SecuritySettingsLambdas.
        val newPasswordValue = confirmPassword.value
        val repeated = newPassword.value
        // The arguments go in as new, repeated, current; the coroutine runs in viewModelScope, so
        // it is bound to the view model rather than to the composition.
        onSubmit.viewModelScope.launch { ChangePasswordLambda(onSubmit, newPasswordValue, repeated, currentPassword).change() }
    }
}

/** The show / hide toggle at the end of a password field. */
fun TextFieldTrailingLambda(visible: MutableState<Boolean>): @Composable () -> Unit = {
    IconButton(onClick = { visible.value = !visible.value }) { VisibilityToggleIcon(visible).invoke(currentComposer, 0) }
}

/** The submit button's label, a spinner while the change runs. */
fun SubmitButtonContent3(isLoading: Boolean): @Composable RowScope.() -> Unit = {
    if (isLoading) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = MaterialTheme.colorScheme.onPrimary)
    else Text(stringResource(R.string.change_password_label))
}

/** The error card's line: icon and message. */
@Composable
fun ErrorCardContent(errorMessage: String) {
    // One row: the error icon, an 8 dp gap, then the message, both in the error colour.
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The content description is null because the message beside the icon already says what
        // went wrong.
        Icon(Icons.Default.Error, contentDescription = null, tint = MaterialTheme.colorScheme.error)
        Spacer(modifier = Modifier.width(8.dp))
        Text(errorMessage, color = MaterialTheme.colorScheme.error)
    }
}

/** The security screen's field labels, hints and icons and its password tips. */
object SecuritySettingsLambdas {
    /**
     * Each label, hint and icon is a lambda created once with the object, so every composition
     * passes the same instances.
     */
    val passwordLabel: @Composable () -> Unit = { Text(stringResource(R.string.security_current_password)) }
    val passwordPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.security_current_password_hint)) }
    val passwordLeadingIcon: @Composable () -> Unit = { LockIconLambda.INSTANCE.invoke(currentComposer, 0) }
    /**
     * confirmPassword's field shows the new-password label and hint.
     */
    val confirmPasswordLabel: @Composable () -> Unit = { Text(stringResource(R.string.security_new_password)) }
    val confirmPasswordPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.security_new_password_hint)) }
    val confirmPasswordLeadingIcon: @Composable () -> Unit = { SecurityLockIcon.INSTANCE.invoke(currentComposer, 0) }
    /**
     * newPassword's field shows the confirm label but reuses the new-password hint.
     */
    val newPasswordLabel: @Composable () -> Unit = { Text(stringResource(R.string.security_confirm_new_password)) }
    val newPasswordPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.security_new_password_hint)) }
    val newPasswordLeadingIcon: @Composable () -> Unit = { SecurityLockIconAlt.INSTANCE.invoke(currentComposer, 0) }
    /**
     * The tips are a ColumnScope extension, so they drop into a column-based card, in bodySmall
     * with 16 dp padding.
     */
    val passwordTipsContent: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.security_password_tips), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
}
