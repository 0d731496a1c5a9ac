/*
 * Three click handlers for a physical eSIM profile, each a () -> Unit object that can be passed
 * straight as onClick: rename, delete, and download from a pasted activation code. Rename and
 * delete first set isProfilesLoading in the view model's esimState. They then start the chip work
 * in viewModelScope, so it outlives the composition, and close the name editor at once without
 * waiting for that work.
 */
package ui.screens.user

import android.content.ClipboardManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhysicalEsimAction(
    private val viewModel: PhysicalEsimViewModel,
    private val slot: Int,
    private val profileIndex: Int,
    private val iccid: String,
    private val profileName: MutableState<String>,
    private val isEditingName: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A blank or whitespace-only name does nothing at all, leaving the editor open and the
        // state untouched.
        if (!profileName.value.isBlank()) {
            val currentName = profileName.value
            // Shown state is updated before the write. profileIndex is the port the profile was
            // opened on (profile_detail/{slotId}/{portId}/{iccid}); the write goes by iccid.
            viewModel.esimState.update { currentState ->
                currentState.copy(
                    profiles = currentState.profiles.map {
                        // Every profile whose iccid matches is renamed; all others are kept as
                        // they are.
                        if (it.iccid == iccid) it.copy(displayName = currentName) else it
                    },
                    isProfilesLoading = true
                )
            }
            // The list is read back from the chip afterwards, which also ends the loading state.
            viewModel.viewModelScope.launch {
                viewModel.euiccManager.renameProfile(slot, profileIndex, iccid, currentName)
                viewModel.processNotifications(slot, profileIndex)
            }
            isEditingName.value = false
        }
    }

}

class PhysicalEsimAction2(
    private val viewModel: PhysicalEsimViewModel,
    private val slot: Int,
    private val profileIndex: Int,
    private val iccid: String,
    private val onDeleteClick: () -> Unit,
    private val isEditingName: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.esimState.update { currentState ->
            currentState.copy(
                isProfilesLoading = true
            )
        }
        viewModel.viewModelScope.launch(block = DeleteProfileLauncher(slot, profileIndex, viewModel, iccid))
        isEditingName.value = false
        // Called right after the launch, so the caller hears of the delete before the coroutine
        // has run.
        onDeleteClick.invoke()
    }
}

class PhysicalEsimAction3(
    private val clipboard: ClipboardManager?,
    private val activationCode: MutableState<String>,
    private val viewModel: PhysicalEsimViewModel,
    private val slot: Int,
    private val profileIndex: Int,
    private val profileName: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Only the first clip item is read; a missing clipboard, no clip or no text all end as
        // null.
        val text = clipboard?.primaryClip?.getItemAt(0)?.text?.toString()
        // Whitespace-only text passes this check and is handed on unchanged.
        if (text != null && text.length > 0) {
            activationCode.value = text
            viewModel.downloadProfile(slot, profileIndex, text, null)
        }
    }
}
