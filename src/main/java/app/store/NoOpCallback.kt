/*
 * Callback that ignores its argument and always returns null.
 */
package app.store

object NoOpCallback : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = null
}
