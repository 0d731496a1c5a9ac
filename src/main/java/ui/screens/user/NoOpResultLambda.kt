/*
 * Shared stateless Boolean callback that discards its argument and returns null.
 */
package ui.screens.user

/**
 * Lambda: 空操作，始终返回 null
 */
object NoOpResultLambda : (Boolean) -> Any? {
    override fun invoke(value: Boolean): Any? {
        return null
    }
}
