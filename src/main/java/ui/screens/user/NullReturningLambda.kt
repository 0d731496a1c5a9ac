/*
 * A one-argument function object that ignores its input and always returns null.
 */
package ui.screens.user

object NullReturningLambda : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = null
}
