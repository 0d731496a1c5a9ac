/*
 * Builds the profile edit form as a three-argument function object: the first argument supplies
 * content padding and the second the Composer. A scrolling Column shows an error card when the UI
 * state holds an update error, then a heading, editable name, phone and password fields backed by
 * the caller's MutableState holders, a disabled email field, and a save button. The save click
 * runs a NameSplitAction remembered against the view model. The same isSaveDisabled holder both
 * disables the button and drives the spinner in ProfileSaveButtonContent.
 */
package ui.screens.user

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppShapes
import com.milerix.android.data.model.User

class ProfileEditContent(
    val user: User?,
    val viewModel: UserProfileViewModel,
    val uiState: State<UserUiState>,
    val nameState: MutableState<String>,
    val phoneState: MutableState<String>,
    val passwordState: MutableState<String>,
    val isSaveDisabled: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The first argument must be PaddingValues, or a ClassCastException is thrown before
        // composition starts; this outer padding is applied before the fixed 16dp inner padding.
        val paddingValues = p1 as PaddingValues
        // The screen body is composable; it runs on the composer passed in as the second argument.
        val content: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,

            ) {
                // Reading the State's value inside composition subscribes this Column, so the
                // error card appears or disappears when a new UserUiState is emitted.
                val primary = uiState.value
                if (primary.updateProfileError != null) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.errorContainer
                        )
                    ) {
                        // The Card's ColumnScope is passed as the receiver, and the State holder
                        // itself, not the snapshot read above, is handed over.
                        ErrorMessageRow(uiState)(this)
                    }
                }

                Text(
                    text = "基本信息",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(vertical = 8.dp)
                )

                // Edits go back into nameState through a remembered StateSetter; remember has no
                // keys, so the setter stays bound to the holder seen on first composition.
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = remember { StateSetter(nameState as MutableState<Any>, 9) },
                    label = ProfileEditScreenSingletons.nameLabel,
                    leadingIcon = ProfileEditScreenSingletons.profileEditLambda,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                )

                // Shows the user's email, or an empty string when user is null; the field is
                // disabled and read-only, and the empty onValueChange discards any input.
                OutlinedTextField(
                    value = user?.email ?: "",
                    onValueChange = {},
                    label = ProfileEditScreenSingletons.emailLabel,
                    leadingIcon = ProfileEditScreenSingletons.emailLeadingIcon,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    enabled = false,
                    singleLine = false,
                    readOnly = true
                )

                // Uses the same remembered-setter pattern as the name field, writing to
                // phoneState, with a phone keyboard.
                OutlinedTextField(
                    value = phoneState.value,
                    onValueChange = remember { StateSetter(phoneState as MutableState<Any>, 10) },
                    label = ProfileEditScreenSingletons.phoneLabel,
                    leadingIcon = ProfileEditScreenSingletons.phoneLeadingIcon,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    )
                )

                // Writes to passwordState through its own setter; Done is the last IME action,
                // after the Next actions on the name and phone fields.
                OutlinedTextField(
                    value = passwordState.value,
                    onValueChange = remember { StateSetter(passwordState as MutableState<Any>, 11) },
                    label = ProfileEditScreenSingletons.passwordLabel,
                    leadingIcon = ProfileEditScreenSingletons.passwordLeadingIcon,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    singleLine = false,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The click action is rebuilt only when viewModel changes and keeps the
                // isSaveDisabled, nameState and phoneState holders it was created with. While
                // isSaveDisabled is true the button is disabled and its content shows the progress
                // state.
                Button(
                    onClick = remember(viewModel) {
                        NameSplitAction(
                            viewModel,
                            isSaveDisabled,
                            nameState,
                            phoneState,
                            1,
                        )
                    }::invoke,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = !isSaveDisabled.value,
                    shape = RoundedCornerShape(AppShapes.cornerRadius),
                    content = { ProfileSaveButtonContent(isSaveDisabled).invoke(this, currentComposer, 0) }
                )
            }
        }
        // A @Composable () -> Unit takes a Composer and an Int when invoked, so it is cast to that
        // shape and run with the second argument as the Composer and 0 as the change flags; a
        // non-Composer second argument throws.
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(p2 as Composer, 0)
        return Unit
    }
}
