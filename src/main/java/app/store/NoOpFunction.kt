/*
 * A single shared function object that takes any argument, including null, and always returns
 * null.
 */
package app.store

internal object NoOpFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
