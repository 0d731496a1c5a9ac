/*
 * These are AppShapes.cardCornerRadius, which is 12 dp.
 */
package theme

/** Shapes of the login and register cards. */
object AuthShapes {
    val cardCornerRadius = AppShapes.cardCornerRadius
}
