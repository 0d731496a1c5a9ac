/*
 * Shows one profile from the view model's list, found by ICCID, with rename and delete dialogs
 * layered over the screen. ProfileDetailScreen starts a refresh keyed on profileId and position,
 * collects esimStateFlow and passes the matching profile and two callbacks to
 * ProfileDetailContent. Those callbacks only set local remembered flags, and the name for rename.
 * The open dialog hands the same profileId, position and iccid to EditNameConfirmButton or
 * DeleteConfirmButton, which build and invoke an action object and then clear the flag. The
 * remaining composables are shared layout pieces for buttons and info rows.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.AppColors
import theme.AppShapes

/**
 * Builds a full-width tonal button that is flat at rest and rises to 2dp when pressed. The default
 * colors put primary at 15% alpha behind full primary content, and callers can pass other
 * ButtonColors to override them.
 */
@Composable
fun ProfileActionButton(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
    colors: ButtonColors = ButtonDefaults.filledTonalButtonColors(
        containerColor = AppColors.primary.copy(alpha = 0.15f), contentColor = AppColors.primary
    )
) {
    FilledTonalButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppShapes.medium),
        colors = colors,
        elevation = ButtonDefaults.filledTonalButtonElevation(
            defaultElevation = 0.dp, pressedElevation = 2.dp
        ),
    ) {
        // The button's content lambda runs in RowScope, which is what lets the RowScope extension
        // ProfileActionButtonContent be called here.
        ProfileActionButtonContent(
            icon = icon, text = text
        )
    }
}


/**
 * Profile detail screen showing full information about a profile
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileDetailScreen(
    profileId: Int,
    position: Int,
    iccid: String,
    onBack: () -> Unit,
    viewModel: PhysicalEsimViewModel = hiltViewModel()
) {
    // The effect is keyed on profileId and position, so changing either cancels the running block
    // and starts a new refresh. A change to iccid alone does not restart it.
    LaunchedEffect(profileId, position) {
        PhysicalEsimRefreshCoroutine(viewModel, profileId, position)()
    }
    // Each new value from esimStateFlow recomposes the screen and repeats the ICCID lookup below.
    // When no profile matches, the lookup yields null and that null is passed on as uiState.
    val uiState by viewModel.esimStateFlow.collectAsState()

    // Find the specific profile from the list
    val profile = uiState.profiles.find { it.iccid == iccid }

    // Plain remember keeps these flags across recompositions but not across activity recreation,
    // so an open dialog closes after a configuration change.
    var showEditNameDialog by remember {
        mutableStateOf(false)
    }
    // The State object is kept alongside the delegate so it can be handed to ProfileDetailField,
    // which edits the same text the confirm button later reads through editedName.
    val editedNameState = remember {
        mutableStateOf("")
    }
    var editedName by editedNameState
    var showDeleteConfirmDialog by remember {
        mutableStateOf(false)
    }

    // ProfileDetailContent is called with the identifiers and returns a value that is invoked with
    // the scaffold's paddingValues. The back icon is invoked directly with currentComposer and 0.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.profile)) },
                navigationIcon = { IconButton(onClick = onBack) { ProfileDetailBackIcon.INSTANCE.invoke(currentComposer, 0) } }
            )
        },
    ) { paddingValues ->
        ProfileDetailContent(
            uiState = profile,
            viewModel = viewModel,
            profileId = profileId,
            position = position,
            iccid = iccid,
            onEditName = { name ->
                editedName = name
                showEditNameDialog = true
            },
            onDelete = { showDeleteConfirmDialog = true },
        )(paddingValues)
    }

    // Edit Name Dialog
    if (showEditNameDialog) {
        // Dismissing the dialog or pressing Cancel only hides it. editedName keeps its last text,
        // but onEditName overwrites it before the next opening.
        AlertDialog(
            onDismissRequest = { showEditNameDialog = false },
            confirmButton = {
                EditNameConfirmButton(
                    viewModel = viewModel,
                    profileId = profileId,
                    position = position,
                    iccid = iccid,
                    editedName = editedName,
                    onDone = { showEditNameDialog = false }
                )
            },
            dismissButton = {
                DialogCancelButton(
                    onClick = { showEditNameDialog = false }
                )
            },
            title = { Text(stringResource(R.string.rename_profile)) },
            text = {
                ProfileDetailField(editedNameState).Compose()
            })
    }

    // Delete Confirmation Dialog
    if (showDeleteConfirmDialog) {
        // Confirming passes onBack into the delete action instead of calling it here, so leaving
        // the screen depends on that action.
        AlertDialog(
            onDismissRequest = { showDeleteConfirmDialog = false },
            confirmButton = {
                DeleteConfirmButton(
                    viewModel = viewModel,
                    profileId = profileId,
                    position = position,
                    iccid = iccid,
                    onBack = onBack,
                    onDone = { showDeleteConfirmDialog = false }
                )
            },
            dismissButton = {
                DialogCancelButton(
                    onClick = { showDeleteConfirmDialog = false }
                )
            },
            title = { Text(stringResource(R.string.delete_profile)) },
            text = { Text(stringResource(R.string.delete_profile_confirm)) }
        )
    }
}

/**
 * Lays out a 24dp icon tinted primary at 70% alpha, a 16dp gap, then a label above its value with
 * 2dp between them. The null contentDescription marks the icon as decorative.
 */
@Composable
fun ProfileInfoRow(
    icon: ImageVector,
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.primary.copy(alpha = 0.7f)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = value,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/** 操作按钮内容：图标加文字 */
@Composable
fun RowScope.ProfileActionButtonContent(icon: ImageVector, text: String) {
    // Uses a 20dp icon and an 8dp gap, smaller than the 24dp icons in ProfileInfoRow.
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp))
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = text)
}

/** 改名确认：名称不为空时把新名称写入芯片并关闭对话框 */
@Composable
fun EditNameConfirmButton(viewModel: PhysicalEsimViewModel, profileId: Int, position: Int, iccid: String, editedName: String, onDone: () -> Unit) {
    // The button is enabled only while editedName is not blank, so "   " disables it. On click the
    // name and true are wrapped in fresh mutableStateOf values for the action, and onDone closes
    // the dialog as soon as the invoke call returns.
    TextButton(
        onClick = {
            PhysicalEsimAction(viewModel, profileId, position, iccid, mutableStateOf(editedName), mutableStateOf(true))()
            onDone()
        },
        enabled = editedName.isNotBlank()
    ) { Text(stringResource(R.string.dialog_ok)) }
}

/** 删除确认：删除配置文件并返回列表 */
@Composable
fun DeleteConfirmButton(viewModel: PhysicalEsimViewModel, profileId: Int, position: Int, iccid: String, onBack: () -> Unit, onDone: () -> Unit) {
    // Unlike rename, there is no enabled check. The label uses the error color, and onDone runs
    // right after the action is invoked.
    TextButton(
        onClick = {
            PhysicalEsimAction2(viewModel, profileId, position, iccid, onBack, mutableStateOf(true))()
            onDone()
        }
    ) { Text(stringResource(R.string.delete_profile), color = MaterialTheme.colorScheme.error) }
}

@Composable
fun DialogCancelButton(onClick: () -> Unit) {
    // Both dialogs use this button with their own flag-clearing lambda.
    TextButton(onClick = onClick) { Text(stringResource(R.string.dialog_cancel)) }
}
