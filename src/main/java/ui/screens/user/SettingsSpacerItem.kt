/*
 * Emits a vertical spacer of AppDimens.spacerHeight. It is callable only within a lazy list item
 * scope, where it separates neighbouring items.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppDimens

object SettingsSpacerItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(
            modifier = Modifier.height(AppDimens.spacerHeight)
        )
    }
}
