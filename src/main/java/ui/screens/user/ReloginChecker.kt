/*
 * Handles a relogin request from the password screen state, confirming it with
 * GlobalTokenManager.needReloginSmart before acting on it.
 */
package ui.screens.user

import androidx.compose.runtime.State
import ui.account.PasswordUiState
import ui.account.PasswordViewModel
import com.milerix.android.utils.GlobalTokenManager

class ReloginChecker(
    private val navigator: PasswordViewModel,
    private val onRelogin: () -> Unit,
    private val uiState: State<PasswordUiState>
) {
    fun check() {
        if (uiState.value.needRelogin) {
            // 使用智能检查逻辑决定是否真的需要重新登录
            val actuallyNeedRelogin = GlobalTokenManager.needReloginSmart()
            println("SecuritySettingsScreen: needRelogin状态变化，智能检查结果: $actuallyNeedRelogin")

            if (actuallyNeedRelogin) {
                // The view model is reset first, then control passes to onRelogin. When the smart
                // check returns false, neither runs and only a log line is printed.
                navigator.reset()
                onRelogin()
            } else {
                println("SecuritySettingsScreen: 智能检查认为不需要重新登录，可能是语言切换误判")
            }
        }
    }
}
