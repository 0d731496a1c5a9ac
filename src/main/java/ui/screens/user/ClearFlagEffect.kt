/*
 * Each time the visible flag becomes true, signs the user out and sets the flag back to false, so
 * sign-out runs once per raise.
 */
package ui.screens.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun ClearFlagEffect(
    viewModel: UserProfileViewModel,
    visibleState: MutableState<Boolean>,
) {
    LaunchedEffect(visibleState.value) {
        if (visibleState.value) {
            viewModel.signOut()
            visibleState.value = false
        }
    }
}
