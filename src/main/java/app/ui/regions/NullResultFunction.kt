/*
 * Declares an object that works as a one-argument function whose result is always null.
 */
package app.ui.regions

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return null
    }
}
