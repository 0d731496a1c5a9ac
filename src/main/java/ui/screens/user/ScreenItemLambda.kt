/*
 * Renders one of two composables chosen by kind, reading arg1 and arg2 with casts that depend on
 * that choice. Kind 0 shows UserProfileHeader from a State<UserUiState> and a toggle for a
 * MutableState<Boolean>. Any other kind shows LoginPromptCard with a click lambda and an action
 * built on an EsimViewModel. Wrong argument types throw ClassCastException during composition.
 */
package ui.screens.user

import androidx.compose.ui.res.stringResource
import com.milerix.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.components.LoginPromptCard
import esim.ui.EsimViewModel
import esim.ui.FlowUpdateAction

class ScreenItemLambda(
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The item body is composable; it runs on the composer passed in as the second argument.
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> {
                    val uiState = arg1 as State<UserUiState>
                    // Logs on every composition of this branch, not only when the user changes.
                    println("UserScreen: display user info - user present: ${uiState.value.user != null}")
                    // Remembered without keys, so the toggle stays bound to the first arg2 holder
                    // seen in this slot.
                    val currentUser = remember { BooleanStateToggleAction(arg2 as MutableState<Boolean>, 16) }
                    UserProfileHeader(uiState.value.user, currentUser as () -> Unit)
                }
                else -> {
                    val onLoginClick = arg2 as EsimViewModel
                    // The remembered FlowUpdateAction is keyed on the view model, so it is rebuilt
                    // only when a different EsimViewModel is passed.
                    LoginPromptCard(
                        stringResource(R.string.please_login_first),
                        arg1 as () -> Unit,
                        remember(onLoginClick) { FlowUpdateAction(onLoginClick, 3) as () -> Unit }
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        body(p2 as Composer, 0)
        return Unit
    }
}
