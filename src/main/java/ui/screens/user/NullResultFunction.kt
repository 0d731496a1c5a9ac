/*
 * A function object that ignores its argument and always returns null.
 */
package ui.screens.user

object NullResultFunction : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
