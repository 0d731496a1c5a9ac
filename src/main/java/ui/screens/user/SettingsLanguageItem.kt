/*
 * Emits the general section of the settings list: a spacer, the section header, the language row
 * and the clear-cache row. The language row only forwards taps to onLanguageClick. The clear-cache
 * row receives the current SettingsUiState and sends its clear action to the view model.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import theme.AppDimens

/**
 * Language section of the settings list
 */
class SettingsLanguageItem(
    private val onLanguageClick: () -> Unit,
    private val viewModel: SettingsViewModel,
    private val uiState: State<SettingsUiState>,
    private val showLanguageDialog: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
            Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))

            SettingsSection(stringResource(R.string.general))
            SettingsItem(
                icon = Icons.Default.Language,
                title = stringResource(R.string.language),
                description = stringResource(R.string.change_app_language),
                onClick = onLanguageClick,
            )

            // Clear Cache Item

            val uiState = uiState.value
                // uiState is read during composition, so a new SettingsUiState value recomposes
                // this item and ClearCacheItem gets the fresh copy.
                ClearCacheItem(
                    uiState = uiState,
                    onShowDialogChange = { showLanguageDialog.value = true },
                    onClearCache = viewModel::clearCache
                )

        }
    }
