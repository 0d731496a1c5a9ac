/*
 * Holds the email verification screen's state in a flow seeded with a fixed initial value, and
 * starts loading the current user as soon as the view model is created. Context, API service and
 * auth manager are taken from Dependencies at construction, so Dependencies must be ready first.
 * refresh re-runs the profile load in the same scope.
 */
package ui.screens.user

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The email verification screen's view model under the name that screen's parts use. */
typealias EmailVerificationViewModel = UserViewModel

class UserViewModel : androidx.lifecycle.ViewModel() {
  val context: Context = Dependencies.context
  val apiService: ApiService = Dependencies.apiService

  val authManager: AuthManager = Dependencies.authManager
  @JvmField val mutableUiState: MutableStateFlow<EmailVerificationUiState> =
    MutableStateFlow(EmailVerificationUiState(null, false, false, false, false, null, 0, true, false))

  // 公开的StateFlow供Compose观察
  val uiState: StateFlow<EmailVerificationUiState> = mutableUiState.asStateFlow()

  init
  {
    // Runs in viewModelScope, so the load is cancelled if the view model is cleared before it
    // finishes.
    viewModelScope.launch { loadCurrentUser(this@UserViewModel) }
  }

  /**
   * Returns the same mutable flow as mutableUiState, not a copy, so writes through either name
   * reach uiState.
   */
  val _uiState get() = mutableUiState

  /** 重新读取服务器上的验证状态 */
  fun refresh() {
    viewModelScope.launch { LoadProfile(this@UserViewModel)() }
  }
}
