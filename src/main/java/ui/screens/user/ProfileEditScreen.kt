/*
 * Builds the edit-profile screen over UserProfileViewModel: name, phone and address fields, saved
 * from the top bar action or from a button in the content. The screen keeps remembered states for
 * the fields and a saving flag, and loaded user data refills name and phone. ResultStateReset
 * receives the save state on every composition, and an update error clears the saving flag.
 * ProfileEditScreenSingletons holds the labels and icons as fixed lambda instances shared by every
 * composition.
 */
package ui.screens.user

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.milerix.android.R

/**
 * The edit-profile screen's labels and icons (the text fields' slots, the top bar's title and save
 * icon); the icons are the screen's singleton icon bodies.
 */
object ProfileEditScreenSingletons {
    /**
     * Created once with the object, so every composition passes the same lambda instances.
     */
    val topBarTitle: @Composable () -> Unit = { Text(stringResource(R.string.edit_profile)) }
    val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.auth_full_name)) }
    val profileEditLambda: @Composable () -> Unit = { ProfileEditPersonIconComposable.INSTANCE.invoke(currentComposer, 0) }
    val emailLabel: @Composable () -> Unit = { Text(stringResource(R.string.email)) }
    val emailLeadingIcon: @Composable () -> Unit = { EmailIconComposable.INSTANCE.invoke(currentComposer, 0) }
    val phoneLabel: @Composable () -> Unit = { Text(stringResource(R.string.personal_info_phone_hint)) }
    val phoneLeadingIcon: @Composable () -> Unit = { PhoneIconComposable.INSTANCE.invoke(currentComposer, 0) }
    /**
     * This slot and passwordLeadingIcon carry the physical address label and a location icon.
     */
    val passwordLabel: @Composable () -> Unit = { Text(stringResource(R.string.user_physical_address)) }
    val passwordLeadingIcon: @Composable () -> Unit = { LocationIconComposable.INSTANCE.invoke(currentComposer, 0) }
    val actionIcon: @Composable () -> Unit = { ProfileEditSaveIcon.INSTANCE.invoke(currentComposer, 0) }
}

/**
 * Route profile_edit: the profile form over the user view model, saved from the top bar or the
 * button below the fields.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileEditScreen(onNavigateBack: () -> Unit, viewModel: UserProfileViewModel = viewModel()) {
    // Each state emission recomposes the screen; user is read from the current value.
    val uiState = viewModel.state.collectAsState()
    val user = uiState.value.user
    // One set of states for the whole screen (ProfileEditContent keeps the setters and save action of its first
    // composition); the loaded user fills them.
    val nameState = remember { mutableStateOf(user?.name ?: "") }
    val phoneState = remember { mutableStateOf(user?.phone ?: "") }
    // Keyed on user: every new user object overwrites the name and phone fields, including edits
    // not yet saved, and a null user empties them.
    LaunchedEffect(user) { nameState.value = user?.name ?: ""; phoneState.value = user?.phone ?: "" }
    // Starts empty and is never filled from the loaded user.
    val addressState = remember { mutableStateOf("") }
    // Shared by the top bar action, the content and ResultStateReset; an update error clears it
    // below.
    val isSaving = remember { mutableStateOf(false) }
    ResultStateReset(viewModel, uiState, isSaving)
    // Runs on each change of updateProfileError and clears the flag only for a non-null error, so
    // the user can save again.
    LaunchedEffect(uiState.value.updateProfileError) { if (uiState.value.updateProfileError != null) isSaving.value = false }
    Scaffold(
        topBar = {
            TopAppBar(
                title = ProfileEditScreenSingletons.topBarTitle,
                navigationIcon = { IconButton(onClick = onNavigateBack) { ProfileEditBackIcon.INSTANCE.invoke(currentComposer, 0) } },
                actions = { ProfileEditTopBarActions(viewModel, isSaving, nameState, phoneState)(this) }
            )
        }
    ) { padding ->
        ProfileEditContent(user, viewModel, uiState, nameState, phoneState, addressState, isSaving).invoke(padding, currentComposer, 0)
    }
}
