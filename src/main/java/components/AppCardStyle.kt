/*
 * Forwards CardStyles values through getters, so each read returns what CardStyles yields at that
 * time; elevation and colors must be called from composable code.
 */
package components

import androidx.compose.runtime.Composable
import app.ui.components.CardStyles

/** The app's CardStyles under the names the eSIM detail cards read. */
object AppCardStyle {
    val modifier get() = CardStyles.fillWidthModifier
    val shape get() = CardStyles.cardShape

    @Composable
    fun elevation() = CardStyles.defaultElevation()

    @Composable
    fun colors() = CardStyles.defaultCardColors()
}
