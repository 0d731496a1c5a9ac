/*
 * Lays out the last registration step inside the caller's card: a title, a name field with its own
 * error line, a phone field fed from postalCode, a general error line and the submit button. The
 * caller owns all the state as MutableStates. This function only reads them for display and hands
 * them, with email, password and the current name, to the submit action, which writes nameError,
 * isSubmitting, localError and isCompleted. Editing the name clears nameError, and isSubmitting
 * disables the button and shows a spinner.
 */
package app.auth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerix.android.R
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import theme.AppColors
import theme.AppShapes

/**
 * Content of the personal-info card: name and phone, then the button that checks the name and
 * registers the account. NameSubmitAction sets isCompleted once the account is created.
 */
@Composable
internal fun RegisterStep4PersonalInfoContent(
    name: String,
    onNameChange: (String) -> Unit,
    postalCode: String?,
    onPostalCodeChange: ((String) -> Unit)?,
    stepTitle: String,
    nextText: String,
    backText: String,
    viewModel: StepAuthViewModel,
    email: String,
    password: String,
    isCompleted: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
    nameError: MutableState<String?>,
    localError: MutableState<String?>
) {
    // Built afresh on every recomposition, so the action always holds the latest name. The three
    // messages are resolved here because stringResource can only be called during composition; the
    // action gets them as plain strings. isCompleted is passed through an unchecked cast that
    // changes only its static type, so any value the action stores must still be a Boolean.
    val submit = NameSubmitAction(
        viewModel, email, password, name,
        stringResource(R.string.auth_field_name_empty),
        stringResource(R.string.name_too_short),
        stringResource(R.string.name_too_long),
        nameError, isSubmitting, localError,
        @Suppress("UNCHECKED_CAST") (isCompleted as MutableState<Any?>)
    )
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stepTitle, color = MaterialTheme.colorScheme.primary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // Clearing nameError before forwarding the edit removes the red outline and the message as
        // soon as the user types.
        OutlinedTextField(
            value = name,
            onValueChange = { nameError.value = null; onNameChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.personal_info_name_hint)) },
            leadingIcon = { PersonNameIcon.INSTANCE.invoke(currentComposer, 0) },
            isError = nameError.value != null,
            singleLine = true,
            shape = RoundedCornerShape(AppShapes.cornerRadius)
        )
        nameError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
        // A null postalCode shows as an empty field. If onPostalCodeChange is null, every edit is
        // dropped, and because the value comes only from postalCode the text stays as it was.
        OutlinedTextField(
            value = postalCode ?: "",
            onValueChange = { onPostalCodeChange?.invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.personal_info_phone_hint)) },
            leadingIcon = { PhoneNumberIcon.INSTANCE.invoke(currentComposer, 0) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            shape = RoundedCornerShape(AppShapes.cornerRadius)
        )
        // localError holds messages that don't belong to a single field, so it is shown below both
        // inputs rather than under one of them.
        localError.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = submit,
            enabled = !isSubmitting.value,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(AppShapes.cornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
        ) {
            // The button is disabled for as long as isSubmitting is true, so the spinner and the
            // disabled state always appear together.
            if (isSubmitting.value) {
                CircularProgressIndicator(Modifier.size(20.dp), color = AppColors.OnPrimary, strokeWidth = 2.dp)
            } else {
                ButtonLabelLambda.invoke(this)
            }
        }
    }
}
