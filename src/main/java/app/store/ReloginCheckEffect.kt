package app.store

import androidx.compose.runtime.State
import com.milerix.android.utils.GlobalTokenManager

/**
 * Calls [onRelogin] when the state asks for relogin and the smart check confirms it.
 */
fun ReloginCheckEffect(onRelogin: () -> Unit, uiState: State<StoreUiState>) {
  val state = uiState.value
  if (state.needRelogin) {
    // The state flag alone never triggers relogin; the smart check must also agree, otherwise it
    // is only logged.
    val shouldRelogin = GlobalTokenManager.needReloginSmart()
    println("StoreScreen: needRelogin状态变化，智能检查结果: $shouldRelogin")
    if (shouldRelogin) {
      onRelogin()
    } else {
      println("StoreScreen: 智能检查认为不需要重新登录，可能是语言切换误判")
    }
  }
}
