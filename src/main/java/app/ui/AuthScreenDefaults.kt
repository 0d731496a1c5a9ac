/*
 * Holds auth-dialog styling as JVM primitives, so Java code can pass them where Compose expects a
 * Color or Dp value.
 */
package app.ui

import theme.Palette
import theme.packed

/** Input colours of the auth dialogs, read by Java as the packed long a Color is at run time. */
object AuthScreenDefaults {
    @JvmField val textPrimary: Long = Palette.OnSurface.packed
    @JvmField val inputBorder: Long = Palette.Outline.packed
    @JvmField val inputBg: Long = Palette.Surface.packed
}

/** Card radius of the auth dialogs, read by Java as the float a Dp is at run time. */
object ThemePresets {
    @JvmField val cardRadius: Float = 12f
}
