/*
 * Holds the change-password state as a StateFlow. Writers set mutableUiState, and screens collect
 * the read-only uiState.
 */
package ui.account

import android.content.Context
import androidx.lifecycle.ViewModel
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 修改密码的 ViewModel：ChangePasswordLambda 写入状态，安全设置页读取
 */
class PasswordViewModel : ViewModel() {
    /**
     * These are read from Dependencies once, when the ViewModel is constructed.
     */
    val context: Context = Dependencies.context
    val apiService: ApiService = Dependencies.apiService
    val authManager: AuthManager = Dependencies.authManager

    /**
     * Public so that code outside this class can write it. uiState is the read-only view of the
     * same flow.
     */
    val mutableUiState = MutableStateFlow(PasswordUiState())
    val uiState: StateFlow<PasswordUiState> = mutableUiState.asStateFlow()

    /** 清除修改结果（成功对话框确认后、重新登录前） */
    fun reset() {
        // Replaces the state with a fresh default PasswordUiState, so the next change starts
        // clean.
        mutableUiState.value = PasswordUiState()
    }
}
