/*
 * Wraps the login and register screens in MaterialTheme.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The Material theme the login and register screens are drawn in, from the app's palette. */
object AuthScaffold {
    @Composable
    fun Content(darkTheme: Boolean, content: @Composable () -> Unit) {
        // The dark scheme is Material's default and uses no palette colour. The light scheme
        // overrides only primary and error and keeps the Material defaults for the rest.
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(primary = Palette.Primary, error = Palette.Error),
            content = content
        )
    }
}
