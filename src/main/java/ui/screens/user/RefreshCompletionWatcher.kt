/*
 * Suspending check that calls onNeedRelogin if uiState currently has needRelogin set, and
 * otherwise does nothing.
 */
package ui.screens.user

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * 需要重新登录时触发回调
 */
class RefreshCompletionWatcher(
    val onNeedRelogin: () -> Unit,
    val uiState: State<UserUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.needRelogin) {
            onNeedRelogin()
        }
    }
}
