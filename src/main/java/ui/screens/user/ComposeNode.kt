/*
 * Draws a UI piece later, inside the scope it is given.
 */
package ui.screens.user

import androidx.compose.runtime.Composable

/**
 * A piece of UI drawn in a scope (a row, a list item): callers write `node.Compose(this)`.
 */
interface ComposeNode<T> {
    @Composable
    fun Compose(scope: T)
}
