/*
 * Reacts to the purchase state's needRelogin flag by asking GlobalTokenManager for a second check
 * before calling the callback. A false flag does nothing, and a negative check only prints to
 * stdout, so onNeedRelogin runs only when both the flag and the check agree.
 */
package app.ui.purchase

import androidx.compose.runtime.State

import com.milerix.android.utils.GlobalTokenManager

/**
 * needRelogin 为 true 时，由 [GlobalTokenManager.needReloginSmart] 决定是否回调 [onNeedRelogin]。
 */
internal suspend fun ComposeContentLambdaN(
    uiState: State<PurchaseUiState>,
    onNeedRelogin: () -> Unit,
) {
    val needRelogin = uiState.value.needRelogin
    // 只有当需要重新登录时才执行
    if (needRelogin) {
        val shouldCheckRelogin = GlobalTokenManager.needReloginSmart()
        println("PurchaseScreen: needRelogin状态变化，智能检查结果: $shouldCheckRelogin")
        if (shouldCheckRelogin) {
            onNeedRelogin()
        } else {
            println("PurchaseScreen: 智能检查认为不需要重新登录，可能是语言切换误判")
        }
    }
}
