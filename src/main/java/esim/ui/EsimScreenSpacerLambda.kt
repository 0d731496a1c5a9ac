/*
 * Renders a fixed-height vertical gap between items of a lazy eSIM list, sized by the shared
 * spacing dimension; the item scope argument is not used.
 */
package esim.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppDimens

/**
 * eSIM 列表中使用的间距项
 */
internal object EsimScreenSpacerLambda {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(AppDimens.spacing))
    }
}
