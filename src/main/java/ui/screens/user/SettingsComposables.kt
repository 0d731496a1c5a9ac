/*
 * Builds the settings screen: a top bar with back navigation, a lazy list whose rows come from
 * SettingsLazyListContent, and a confirm dialog for clearing the cache. SettingsScreen collects
 * the view model's state and owns the dialog flag, and passes both into the list content, so rows
 * can read the state and raise the dialog. The dialog's OK then calls viewModel.clearCache().
 * ClearCacheItem turns the cache fields of SettingsUiState into one row description, and it builds
 * on SettingsItem, which makes the whole row the click target.
 */
package ui.screens.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.milerix.android.R
import theme.AppColors
import theme.AppDimens

/**
 * Route settings: the account rows (password, email verification), the language row and the
 * cache row; clearing the cache asks first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToSecurity: () -> Unit,
    onNavigateToEmailVerification: () -> Unit,
    onNavigateToLanguage: () -> Unit,
    viewModel: SettingsViewModel = viewModel()
) {
    // Kept as a State holder rather than unwrapped, so the list content receives the live holder
    // and reads the current value itself.
    val uiState = viewModel.state.collectAsState()
    // remember keeps the flag across recompositions; the dialog is shown only while it is true.
    val showClearDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings)) },
                navigationIcon = { IconButton(onClick = onNavigateBack) { BackIconContent.INSTANCE.invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = AppDimens.screenHorizontalPadding)) {
            // SettingsLazyListContent returns the list's content as a function, which is applied
            // here to this LazyListScope. It receives the dialog flag and the state holder, the
            // only way its rows can reach them.
            SettingsLazyListContent(viewModel, onNavigateToSecurity, onNavigateToEmailVerification, onNavigateToLanguage, showClearDialog, uiState)(this)
        }
    }
    // Drawn after the Scaffold so it sits over the screen. Tapping outside, pressing back or
    // choosing Cancel only closes it; OK closes it first and then starts the clear.
    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            title = { Text(stringResource(R.string.settings_clear_cache)) },
            text = { Text(stringResource(R.string.settings_clear_cache_confirm)) },
            confirmButton = {
                TextButton(onClick = { showClearDialog.value = false; viewModel.clearCache() }) { Text(stringResource(R.string.dialog_ok)) }
            },
            dismissButton = { TextButton(onClick = { showClearDialog.value = false }) { Text(stringResource(R.string.dialog_cancel)) } }
        )
    }
}

/** A section heading of the settings list. */
@Composable
fun SettingsSection(text: String) {
    Text(
        text,
        modifier = Modifier.padding(vertical = 8.dp),
        style = MaterialTheme.typography.titleSmall,
        color = AppColors.primary,
        fontWeight = FontWeight.Bold
    )
}

/** A settings row: icon, title over description, chevron; the whole row is the click target. */
@Composable
fun SettingsItem(icon: ImageVector, title: String, description: String, onClick: () -> Unit) {
    // clickable comes after fillMaxWidth, so the touch target spans the full row width, not just
    // the text.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        with(SettingsItemContent(icon, title, description)) { invoke() }
    }
}

/**
 * The cache row: the current size (or the progress of a clear), the size just cleared or the
 * error; a click asks to clear.
 */
@Composable
fun ClearCacheItem(uiState: SettingsUiState, onShowDialogChange: () -> Unit, onClearCache: () -> Unit) {
    // Precedence is error, then success, then size. For example, with clearCacheError set and
    // clearCacheSuccess true at once, the error text is shown.
    val description = when {
        uiState.clearCacheError != null -> uiState.clearCacheError
        uiState.clearCacheSuccess -> stringResource(R.string.settings_cache_cleared, uiState.clearedSize)
        else -> uiState.cacheSize
    }
    // Clicks are ignored while isClearingCache is true, so the confirm dialog cannot reopen during
    // a clear.
    SettingsItem(Icons.Default.Delete, stringResource(R.string.settings_clear_cache), description,
        onClick = { if (!uiState.isClearingCache) onShowDialogChange() })
}
