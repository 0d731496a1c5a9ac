package ui.screens.user

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class UserStateLogger(
    private val userState: State<UserUiState>
) {
    /**
     * Each line reads userState.value again, so the three prints may see different snapshots.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        println("UserScreen: needRelogin = ${userState.value.needRelogin}")
        println("UserScreen: user = ${userState.value.user}")
        println("UserScreen: error = ${userState.value.error}")
    }
}
