/*
 * Fills the screen with the settings list: the screen background colour is painted first, then the
 * caller's padding and the app's horizontal screen padding are applied. The view model, the three
 * item callbacks, the selected-item state and the loading state are held unchanged and passed
 * straight to SettingsListItems, which adds the rows inside the column.
 */
package ui.screens.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import theme.AppDimens

/**
 * 設定画面のメインコンテンツ
 */
class SettingsContent(
    private val viewModel: SettingsViewModel,
    private val topItem: () -> Unit,
    private val middleItem: () -> Unit,
    private val bottomItem: () -> Unit,
    private val selectedItem : MutableState<String?>,
    private val isLoading: State<Boolean>
) : () -> Any? {

    /**
     * Expects the padding values from the enclosing scaffold, so the list clears the bars around
     * it.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The background is set before both paddings, so it also covers the inset area; the app's
        // horizontal padding is added on top of the scaffold padding rather than replacing it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(paddingValues)
                .padding(horizontal = AppDimens.screenHorizontalPadding)
        ) {
            // Runs inside the LazyColumn item builder, so SettingsListItems adds list items
            // instead of drawing directly; selectedItem is the same MutableState object this class
            // received, so the caller sees any write made to it.
            SettingsListItems(
                viewModel = viewModel,
                topItem = topItem,
                middleItem = middleItem,
                bottomItem = bottomItem,
                selectedItem = selectedItem,
                isLoading = isLoading
            )
        }
    }
}
