/*
 * Puts a full-width button in a lazy list item, with LoadingButtonContent as its content; onClick
 * is passed on as given, whatever the value of loading.
 */
package app.packages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionName")
class RetryButtonItem(
    private val onClick: () -> Unit,
    private val loading: Boolean
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            content = { LoadingButtonContent(loading)(this) }
        )
    }
}
