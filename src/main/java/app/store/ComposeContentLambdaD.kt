/*
 * Renders a full-width lazy-list button, padded 16dp on every side, that calls the caller's
 * onClick when tapped. Its label comes from a composable held in
 * ComposableSingletons.previewContent.
 */
package app.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ComposeContentLambdaD(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        content = { ComposableSingletons.previewContent.invoke(this, currentComposer, 0) }
    )
}
