/*
 * Watches the profile-update success flag. Once it turns true, it resets the dismissed flag and
 * clears both success and error from the view model's uiState, so each success is handled once.
 */
package ui.screens.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Composable
fun ResultStateReset(
    viewModel: UserProfileViewModel,
    uiStateFlow: State<UserUiState>,
    dismissedFlag: MutableState<Boolean>,
) {

    // Clear update success/error states when they change
    LaunchedEffect(uiStateFlow.value.updateProfileSuccess) {
        // The effect also restarts when the flag returns to false; this check keeps the reset from
        // running then.
        if (uiStateFlow.value.updateProfileSuccess) {
            dismissedFlag.value = false
            // Clear success/error state
            viewModel.uiState.value =
                viewModel.uiState.value.copy(
                    updateProfileSuccess = false,
                    updateProfileError = null,
                )
        }
    }
}
