/*
 * Supplies the profile edit top bar's action slot. While `isLoading` is true it shows a 24dp
 * spinner; otherwise it shows an icon button whose click calls a `NameSplitAction` built from the
 * view model and the three state holders.
 */
package ui.screens.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ProfileEditTopBarActions(
    private val viewModel: UserProfileViewModel,
    private val isLoading: MutableState<Boolean>,
    private val saveEnabled: MutableState<String>,
    private val onSaveClick: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Reading `isLoading.value` here makes the slot recompose and swap between spinner and
        // button whenever the flag changes.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.onPrimary
            )
        } else {
            IconButton(
                onClick = remember(viewModel) { NameSplitAction(viewModel, isLoading, saveEnabled, onSaveClick, 0) }::invoke,
                content = ProfileEditScreenSingletons.actionIcon
            )
        }
    }
}
