/*
 * Fills a card's column with one full-width button that calls onClick and shows ButtonLabelContent
 * for the current loading state. The container is transparent and elevation is null, so the
 * enclosing card's color and border show through.
 */
package app.store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CardButtonContent(
    private val onClick: () -> Unit,
    private val loading: Boolean
) {

    @Composable
    operator fun invoke(`$this$Card`: ColumnScope) {
        // Buttons default to enabled, so onClick still fires while loading is true.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer
            ),
            elevation = null,
            content = { ButtonLabelContent(loading).invoke(this) }
        )
    }
}
