/*
 * Holds spacing, corner and elevation sizes in dp under the names the screens use. Corner radii
 * are not set here: they are read from AppShapes.
 */
package theme

import androidx.compose.ui.unit.dp

/** Spacing of the app's screens, on a 4 dp grid. Names that differ only in case are the same size. */
object AppDimens {
    /**
     * There is no lowercase spacingSmall, so this property needs no JvmName.
     */
    val SpacingSmall = 8.dp
    val spacing = 12.dp
    val spacingMedium = 16.dp
    val largeSpacing = 24.dp
    val itemSpacing = 12.dp
    val sectionSpacing = 24.dp
    val spacerHeight = 16.dp
    val titleBottomPadding = 8.dp
    val padding = 16.dp
    val contentPadding = 16.dp
    val screenPadding = 16.dp
    val screenHorizontalPadding = 16.dp
    val horizontalPadding = 16.dp
    val listPadding = 16.dp
    val listVerticalPadding = 8.dp
    val bottomContentPadding = 24.dp
    /**
     * Resolves to AppShapes.medium, which is 12 dp.
     */
    val cornerRadius = AppShapes.cornerRadius

    /**
     * Renames the getter so it does not clash with getSpacingMedium of spacingMedium.
     */
    @get:JvmName("getSpacingMediumUpper") val SpacingMedium = spacingMedium
}

/** Corner radii under the names of the settings screens. */
object Dimens {
    val cornerRadius = AppShapes.cornerRadius
    val buttonCornerRadius = AppShapes.buttonCornerRadius
}

/** Card elevations: cards of the app are flat, a pressed card lifts a little. */
object AppElevation {
    /**
     * Equal to pressedElevation.
     */
    val small = 2.dp
    val restingElevation = 0.dp
    val pressedElevation = 2.dp
}
