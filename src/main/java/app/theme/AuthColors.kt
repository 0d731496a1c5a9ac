/*
 * Exposes palette colours in two forms: raw packed longs as @JvmField for Java code, and plain
 * Color properties for Kotlin UI code. Upper-case aliases of the card colours get their own getter
 * names.
 */
package app.theme

import theme.Palette
import theme.packed

/**
 * Colours of the login and register screens, from the app's palette. The Java icon lambdas read
 * theirs as the packed long a Color is at run time.
 */
object AuthColors {
    /**
     * Each packed value is computed once, when the object is first initialised, and does not
     * follow later palette changes.
     */
    @JvmField val iconColor: Long = Palette.Primary.packed
    @JvmField val textLow: Long = Palette.OnSurfaceVariant.packed
    @JvmField val errorColor: Long = Palette.Error.packed
    @JvmField val successColor: Long = Palette.Success.packed

    val error = Palette.Error
    val success = Palette.Success
    val textSecondary = Palette.OnSurfaceVariant
    val linkText = Palette.Primary
    val cardBackground = Palette.Surface
    val cardBorder = Palette.OutlineVariant
    val TopBar = Palette.Surface
    val OnTopBar = Palette.OnSurface

    /**
     * Without these names, CardBackground and cardBackground would both compile to
     * getCardBackground and clash on the JVM.
     */
    @get:JvmName("getCardBackgroundUpper") val CardBackground = cardBackground
    @get:JvmName("getCardBorderUpper") val CardBorder = cardBorder
}
