/*
 * Supplies the settings list content as a LazyListScope builder. Invoking it adds three items in a
 * fixed order: the password and email actions, the language entry bound to the view model, UI
 * state and dialog flag, and a trailing spacer.
 */
package ui.screens.user

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Because it is a (LazyListScope) -> Unit, an instance can be passed directly wherever a lazy list
 * expects its content lambda.
 */
class SettingsLazyListContent(
    private val viewModel:     SettingsViewModel,
    private val passwordAction: () -> Unit,
    private val emailAction: () -> Unit,
    private val onClick:       () -> Unit,
    private val dialogState:   MutableState<Boolean>,
    private val uiState:       State<SettingsUiState>
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) = with(scope) {
        item {
            SettingsLazyItem(
                accountPasswordChangeAction = passwordAction,
                emailAction = emailAction
            )(this)
        }
        item {
            SettingsLanguageItem(
                onLanguageClick = onClick,
                viewModel = viewModel,
                uiState = uiState,
                showLanguageDialog = dialogState
            )(this)
        }
        item { with(SettingsSpacerItem) { invoke() } }
    }
}
