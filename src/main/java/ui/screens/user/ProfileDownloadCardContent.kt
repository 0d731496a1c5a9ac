/*
 * Builds the body of the physical eSIM download card, with a title, a download button, an outlined
 * button wired to onCancelClick, a paste button, an "or" divider, and an activation-code field
 * with its own submit button. Calling the object as a function composes the card. Clicks either go
 * out through caller lambdas or reach viewModel.downloadProfile with slotId and portId. Typed text
 * goes into the caller's input state and is read back from it both when the submit button is
 * enabled and when it is clicked. Each callback is wrapped in remember, so recompositions reuse it
 * until its keys change.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Image
import com.milerix.android.R
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel

/**
 * Card body for the physical eSIM screen, called inside a card's column as a composable operator. Input text and error flag live in the caller-owned MutableState holders, so state
 * survives this object being recreated.
 */
class ProfileDownloadCardContent(
    val onDownloadClick: () -> Unit,
    val context: android.content.Context,
    val onCancelClick: () -> Unit,
    val clipboardManager: android.content.ClipboardManager?,
    val viewModel: PhysicalEsimViewModel,
    val slotId: Int,
    val portId: Int,
    val input: androidx.compose.runtime.MutableState<String>,
    val focusManager: androidx.compose.ui.focus.FocusManager,
    val errorState: androidx.compose.runtime.MutableState<Boolean>
) {
    /**
     * The operator lets callers write content(scope) inside a card's column. cardScope is accepted
     * but not read, so the card's own Column decides the layout.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Every child lines up in one vertical stack with 20dp padding on all sides. The spacers
        // and the divider row set the gaps between the stacked children.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            androidx.compose.material3.Text(
                text = androidx.compose.ui.res.stringResource(R.string.user_physical_esim_profile_download_title),
                color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                style = androidx.compose.material3.MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The block returns onDownloadClick itself, so the remembered value is always the
            // current callback. Adding context as a key only causes a fresh remember when the
            // context changes.
            val downloadClickAction = remember(onDownloadClick, context) {
                onDownloadClick
            }
            // The button's inner layout comes from ButtonIconLabelContent. Its height is held at
            // 56dp or more so it matches the two outlined buttons below it.
            androidx.compose.material3.Button(
                onClick = downloadClickAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                shape = androidx.compose.material3.MaterialTheme.shapes.large,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = androidx.compose.material3.MaterialTheme.colorScheme.primary
                ),
                elevation = androidx.compose.material3.ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp
                ),
                content = { ButtonIconLabelContent() }
            )
            Spacer(modifier = Modifier.height(8.dp))
            val cancelAction = remember(onCancelClick) {
                onCancelClick
            }
            // The icon has a null contentDescription, so accessibility services announce only the
            // text label. Clicking the button runs onCancelClick.
            androidx.compose.material3.OutlinedButton(
                onClick = cancelAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                shape = androidx.compose.material3.MaterialTheme.shapes.large,
                colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                    contentColor = androidx.compose.material3.MaterialTheme.colorScheme.primary
                ),
                border = androidx.compose.material3.ButtonDefaults.outlinedButtonBorder(enabled = true)
                    .copy(width = 2.dp),
                content = {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Image, contentDescription = null, modifier = Modifier.padding(end = 12.dp))
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.pick_qr_image), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Both the enabled flag and the colour are read once per composition. A change to the
            // clipboard does not trigger recomposition by itself. A null clipboardManager gives
            // false, so the button stays disabled.
            val clipboardEnabled = clipboardManager?.hasPrimaryClip() ?: false
            // The second hasPrimaryClip call mirrors the enabled flag. Secondary colour goes with
            // an enabled button, and onSurface at 38% alpha goes with a disabled one.
            val pasteButtonColor = if (clipboardManager?.hasPrimaryClip() == true) androidx.compose.material3.MaterialTheme.colorScheme.secondary else androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
            // The action is reused until the clipboard manager, view model, slot or port change.
            // It writes pasted text into input and starts the download.
            val pasteClickAction = remember(clipboardManager, viewModel, slotId, portId) {
                // PhysicalEsimAction3 is passed as onClick below, so it must be usable as a () ->
                // Unit. Because input is not a key, the instance built here keeps the holder it
                // received when the keys last changed.
                PhysicalEsimAction3(clipboardManager, input, viewModel, slotId, portId, input)
            }
            androidx.compose.material3.OutlinedButton(
                onClick = pasteClickAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                shape = androidx.compose.material3.MaterialTheme.shapes.large,
                colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                    contentColor = pasteButtonColor
                ),
                border = androidx.compose.material3.ButtonDefaults.outlinedButtonBorder(enabled = true)
                    .copy(width = 2.dp),
                enabled = clipboardEnabled,
                content = { PasteButtonContent() }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The two dividers have equal weight, so they split the width left over after the
            // label and its 16dp side padding. The label therefore sits centred between two equal
            // lines.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                androidx.compose.material3.HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
                )
                androidx.compose.material3.Text(
                    text = androidx.compose.ui.res.stringResource(R.string.or_divider_label),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                )
                androidx.compose.material3.HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
                )
            }
            androidx.compose.material3.Text(
                text = androidx.compose.ui.res.stringResource(R.string.user_physical_esim_activate_code_title),
                color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = 12.dp)
            )
            // Reading input.value here subscribes this composition to the state. Every write from
            // onInputChange then recomposes the field with the new text.
            val inputValue = input.value
            val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                imeAction = androidx.compose.ui.text.input.ImeAction.Done
            )
            // Keyed on focusManager, so the Done action always clears focus through the current
            // manager. Clearing focus takes it away from the text field when the IME Done key is
            // pressed.
            val keyboardDoneAction = remember(focusManager) {
                { focusManager.clearFocus() }
            }
            val keyboardActions = androidx.compose.foundation.text.KeyboardActions(
                onDone = { keyboardDoneAction() }
            )
            // With no keys, this lambda is created once at this call site and then reused on every
            // recomposition. It replaces the whole text in input on each edit.
            val onInputChange = remember {
                { value: String -> input.value = value }
            }
            androidx.compose.material3.OutlinedTextField(
                value = inputValue,
                onValueChange = onInputChange,
                modifier = Modifier.fillMaxWidth(),
                shape = androidx.compose.material3.MaterialTheme.shapes.large,
                colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = androidx.compose.material3.MaterialTheme.colorScheme.outline
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                label = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.activation_code)) },
                placeholder = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.activation_code_hint)) }
            )
            // Together with the submit button's own top padding, this places the button below the
            // text field.
            Spacer(modifier = Modifier.height(16.dp))
            // Any non-empty text enables the button; the click downloads the typed code to this
            // slot and port.
            val nextButtonEnabled = input.value.length > 0
            // Rebuilt when the view model, slot or port change, so a click never uses a stale
            // one.
            val profileToggleAction = remember(viewModel, slotId, portId) {
                { viewModel.downloadProfile(slotId, portId, input.value, null) }
            }
            // The click lambda reads input.value at click time, not at composition time, so it
            // submits the latest text. The enabled check counts characters only, so an empty field
            // disables the button while a single space, with length 1, enables it and is sent as
            // typed. The 16dp top padding follows heightIn, so it counts inside the 56dp minimum
            // height.
            androidx.compose.material3.Button(
                onClick = profileToggleAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .padding(top = 16.dp),
                shape = androidx.compose.material3.MaterialTheme.shapes.large,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = androidx.compose.material3.MaterialTheme.colorScheme.primary
                ),
                elevation = androidx.compose.material3.ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp
                ),
                enabled = nextButtonEnabled,
                content = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.esim_download_now)) }
            )
        }
    }
}
