/*
 * Shows the edit-profile dialog. EditProfileDialog holds the field states, and EditProfileContent
 * draws them inside Dialog through a composer it is given.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.milerix.android.R
import com.milerix.android.data.model.User

/**
 * The user tab's edit-profile dialog: name, email (read only), phone and address. Saving hands the
 * name and phone to onSave; the dialog stays open until the caller closes it.
 */
@Composable
fun EditProfileDialog(
    user: User?,
    isUpdating: Boolean,
    error: String?,
    onDismiss: () -> Unit,
    onSave: (String, String) -> Unit
) {
    // Keyed on user, so the fields reset when a different user arrives. The name is displayName if
    // present, otherwise name, otherwise empty.
    val nameState = remember(user) { mutableStateOf(user?.displayName ?: user?.name ?: "") }
    val emailState = remember(user) { mutableStateOf(user?.email ?: "") }
    val phoneState = remember(user) { mutableStateOf(user?.phone ?: "") }
    // Not keyed, so the address starts empty and is never filled from user.
    val addressState = remember { mutableStateOf("") }
    val errorState = remember { mutableStateOf<String?>(null) }
    // Copied on every composition, so the dialog shows the caller's latest error and clears it
    // when the caller passes null.
    errorState.value = error
    Dialog(onDismissRequest = onDismiss) {
        // The save lambda drops the third value, the address, and casts name and phone to String
        // before calling onSave.
        EditProfileDialogContent(
            stringResource(R.string.edit_profile), nameState, emailState, phoneState, addressState, errorState,
            onDismiss, isUpdating, { name: Any?, phone: Any?, _: Any? -> onSave(name as String, phone as String) }
        ).invoke(currentComposer, 0)
    }
}

/**
 * The dialog surface's body: title, the four fields, the error line and the cancel / save buttons.
 */
class EditProfileContent(
    val title: String,
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val phoneState: MutableState<String>,
    val addressState: MutableState<String>,
    val errorState: MutableState<String?>,
    val onDismiss: () -> Unit,
    val isSaving: Boolean,
    val onSave: (Any?, Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {
    /**
     * p1 is the composer the dialog passes in. The changed mask in p2 is not used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = {
            val saving = remember { mutableStateOf(false) }
            saving.value = isSaving
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                OutlinedTextField(nameState.value, { nameState.value = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.auth_full_name)) }, singleLine = true)
                // Disabled and read-only with a no-op change handler, so the email cannot be
                // edited.
                OutlinedTextField(emailState.value, {}, Modifier.fillMaxWidth(), enabled = false, readOnly = true,
                    label = { Text(stringResource(R.string.email)) }, singleLine = true)
                OutlinedTextField(phoneState.value, { phoneState.value = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.personal_info_phone_hint)) }, singleLine = true)
                OutlinedTextField(addressState.value, { addressState.value = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.user_physical_address)) }, singleLine = true)
                errorState.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) }
                    // The button is disabled while isSaving. A press sends the three current field
                    // values.
                    Button(
                        onClick = { onSave(nameState.value, phoneState.value, addressState.value) },
                        enabled = !isSaving,
                        content = { ProfileSaveButtonContent(saving)(this, currentComposer, 0) }
                    )
                }
            }
        }
        // A composable lambda with no parameters takes a Composer and a changed mask at run time,
        // so this cast lets it be called directly.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        // Zero passes no changed bits.
        body(p1 as Composer, 0)
        return Unit
    }
}
