/*
 * Suspend function object for a coroutine effect. Each time it runs, it prints four values from
 * the current user UI state to standard output: the relogin flag, whether a user is present, the
 * loading flag and the error.
 */
package ui.screens.user

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * State监听Effect
 * 响应uiState变化
 */
class UserStateLogger(
    val uiState: State<UserUiState>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Nothing in this body suspends, so all four lines are printed in one pass each time the
     * effect runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        println("UserScreen: needRelogin = ${uiState.value.needRelogin}")
        println("UserScreen: uiState changed - user present: ${uiState.value.user != null}")
        println("UserScreen: uiState changed - loading: ${uiState.value.isLoading}")
        println("UserScreen: uiState changed - error: ${uiState.value.error}")
    }
}
