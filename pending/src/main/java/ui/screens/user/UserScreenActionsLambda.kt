/*
 * Renders UserMenuSection as a three-argument function object. Five click callbacks pass through
 * unchanged, and the view model and delete action are wrapped into an ActionDispatcher for the
 * edit callback. Only the second argument is used, as the Composer; the first and third are
 * ignored and Unit is returned.
 */
package ui.screens.user

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.store.ActionDispatcher

class UserScreenActionsLambda(
    val onAvatarClick: () -> Unit,
    val onEmailClick: () -> Unit,
    val onPasswordClick: () -> Unit,
    val onLogoutClick: () -> Unit,
    val onDeleteClick: () -> Unit,
    val onEditClick: UserProfileViewModel,
    val onDeleteAction: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The item body is composable; it runs on the composer passed in as the second argument.
        val content: @Composable () -> Unit = {
            UserMenuSection(
                onAvatarClick = onAvatarClick,
                onEmailClick = onEmailClick,
                onPasswordClick = onPasswordClick,
                onLogoutClick = onLogoutClick,
                onDeleteClick = onDeleteClick,
                onEditClick = remember(onEditClick, onDeleteAction) {
                    // Keyed on both values, so a new dispatcher is built only when the view model
                    // or the delete action changes between compositions.
                    ActionDispatcher(4, onEditClick, onDeleteAction)
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(p2 as Composer, 0)
        return Unit
    }
}
