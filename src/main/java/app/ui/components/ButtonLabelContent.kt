package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button label; variant 0 uses the default text style, any other variant uses labelLarge. */
internal class ButtonLabelContent(
    val label: String,
    val variant: Int,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        // Any variant other than 0, negatives included, gets labelLarge. Variant 0 keeps whatever
        // text style the surrounding content provides.
        when (variant) {
            0 -> {
                Text(label)
            }
            else -> {
                Text(label, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}
