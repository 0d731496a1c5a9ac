/*
 * Keeps three Dp radii and maps every shape name onto one of them. Editing small, medium or large
 * moves all the names that alias it.
 */
package theme

import androidx.compose.ui.unit.dp

/**
 * Corner radii of the app's shapes: 8 dp for inputs, 12 dp for cards and buttons, 16 dp for large
 * surfaces. Names that differ only in case are the same radius. Java reads cornerMedium as the
 * float a Dp is at run time.
 */
object AppShapes {
    val small = 8.dp
    val medium = 12.dp
    val large = 16.dp
    /**
     * This float is not derived from medium, so it must be changed together with medium.
     */
    @JvmField val cornerMedium: Float = 12f

    val cornerRadius = medium
    val cardCornerRadius = medium
    val card = medium
    val cardCorner = medium
    val buttonCornerRadius = medium
    val buttonCorner = medium
    val buttonShape = medium
    val inputCornerRadius = small
    val textFieldCornerRadius = small
    val fieldCorner = small

    /**
     * Renames the getters so they do not clash with those of the lowercase twins.
     */
    @get:JvmName("getCornerRadiusUpper") val CornerRadius = cornerRadius
    @get:JvmName("getCardCornerRadiusUpper") val CardCornerRadius = cardCornerRadius
    @get:JvmName("getButtonCornerRadiusUpper") val ButtonCornerRadius = buttonCornerRadius
}
