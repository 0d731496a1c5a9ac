/*
 * Shows the signed-in user's email address and whether it is verified, with a resend button and a
 * check button backed by EmailVerificationViewModel. Every recomposition reads one snapshot of the
 * view model's uiState. The cooldown seconds from that snapshot are copied into a local int state
 * that the resend button's label reads. Two effects react to the state: a change of error restarts
 * ResendCodeTimer, and needRelogin turning true leaves the screen. While verificationSuccess is
 * set, a dialog appears whose dismissal and OK button both run the same ResetStateAction.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.milerix.android.R

/**
 * Route email_verification: the address and its state, the resend button with its cool-down and
 * the status check after the link in the mail has been opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailVerificationScreen(onNavigateBack: () -> Unit, viewModel: EmailVerificationViewModel = viewModel()) {
    // Collected as State so that each new emission of uiState recomposes the screen; state below
    // is the value for this pass.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // Remembered once and overwritten from state.cooldownSeconds on every pass, so it always
    // equals the latest snapshot; only the button content reads it.
    val cooldown = remember { mutableIntStateOf(0) }
    cooldown.intValue = state.cooldownSeconds
    // Keyed on state.error, so ResendCodeTimer starts on the first composition and again on every
    // change of error, including a change back to null; a running effect is cancelled when the key
    // changes.
    LaunchedEffect(state.error) { ResendCodeTimer(viewModel, uiState).start() }
    // Runs on every change of needRelogin but navigates only when it is true.
    LaunchedEffect(state.needRelogin) { if (state.needRelogin) onNavigateBack() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.profile_possibility_change_email)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { BackIconComposableSingleton.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            ) { EmailVerificationHeader(this) }
            // Shows an empty text while no user is loaded.
            Text(state.user?.email ?: "", style = MaterialTheme.typography.titleMedium)
            Text(stringResource(if (state.isEmailVerified) R.string.email_already_verified else R.string.email_not_verified))
            state.error?.let { Card(modifier = Modifier.fillMaxWidth()) { ErrorCardContent(it) } }
            // Enabled only when resending is allowed, nothing is being sent and the address is not
            // yet verified; for example canResend true, isSendingEmail false and isEmailVerified
            // false enable it.
            Button(
                onClick = remember(viewModel) { EmailVerifyAction(viewModel, 0) },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.canResend && !state.isSendingEmail && !state.isEmailVerified
            ) {
                // With cooldown at 5 the label is ScreenLambda's content for the counter; at 0 it
                // is the send text.
                if (cooldown.intValue > 0) ScreenLambda(cooldown, 2)(this) else Text(stringResource(R.string.email_verification_send))
            }
            OutlinedButton(onClick = remember(viewModel) { EmailVerifyAction(viewModel, 1) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.email_verification_check))
            }
        }
    }
    // The action is created again on each pass while the flag stays set, and both ways out of the
    // dialog run it.
    if (state.verificationSuccess) {
        val done = ResetStateAction(viewModel, onNavigateBack, 1)
        AlertDialog(
            onDismissRequest = { done.invoke() },
            text = { Text(stringResource(R.string.email_verification_success)) },
            confirmButton = { TextButton(onClick = { done.invoke() }) { Text(stringResource(R.string.dialog_ok)) } }
        )
    }
}
