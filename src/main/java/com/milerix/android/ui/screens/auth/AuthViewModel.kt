/*
 * Holds the login form state and a reset form state as StateFlows, and checks input before handing
 * work to coroutine helpers. The UI copies single fields into the login state through the update
 * methods, then calls sendCode or submitLogin. Each of those reads the current snapshot and, on a
 * failed check, writes a localized error into it; otherwise it launches a helper in viewModelScope
 * and passes it the whole view model. Both mutable flows are also exposed internally next to their
 * read-only views.
 */
package com.milerix.android.ui.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.R
import com.milerix.android.data.api.ApiService
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.AuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.auth.register.EmailValidationStatus
import app.auth.register.LoginAction
import app.auth.register.LoginUiState
import app.auth.register.RegisterUiState
import app.auth.register.sendCodeCoroutine

@HiltViewModel
class AuthViewModel @Inject constructor(
    internal val apiService: ApiService,
    internal val authManager: AuthManager
) : ViewModel() {

    private val _formState = MutableStateFlow(
        LoginUiState("", "", "", false, false, false, false, null, 0, true, false)
    )
    val formStateFlow: StateFlow<LoginUiState> = _formState.asStateFlow()
    @JvmField internal val formState = _formState

    private val _resetState = MutableStateFlow(
        RegisterUiState("", "", "", "", false, false, null, false, false, false, EmailValidationStatus.IDLE, null)
    )
    val resetStateFlow: StateFlow<RegisterUiState> = _resetState.asStateFlow()
    @JvmField internal val resetState = _resetState

    // 更新字段
    fun updateEmail(email: String) {
        _formState.value = _formState.value.copy(email = email)
    }

    fun updatePassword(password: String) {
        _formState.value = _formState.value.copy(password = password)
    }

    fun updateCode(code: String) {
        _formState.value = _formState.value.copy(verificationCode = code)
    }

    /**
     * 发送验证码
     */
    fun sendCode() {
        val state = _formState.value
        if (state.email.isBlank()) {
            _formState.value = state.copy(error = Dependencies.context.getString(R.string.error_email))
            return
        }
        // A blank email is reported before canResend is checked; when resending is not allowed,
        // the call returns without changing any state.
        if (!state.canResend) return
        viewModelScope.launch {
            sendCodeCoroutine(this@AuthViewModel, state.email)
        }
    }

    /**
     * 登录 / 注册
     */
    fun submitLogin() {
        // Checks run in the order email, password, code, and only the first failure is shown: an
        // email of "a@b" with a blank password and a blank code gives only the password error.
        // Input that is only whitespace counts as blank.
        val state = _formState.value
        if (state.email.isBlank()) {
            _formState.value = state.copy(error = Dependencies.context.getString(R.string.error_email))
            return
        }
        if (state.password.isBlank()) {
            _formState.value = state.copy(error = Dependencies.context.getString(R.string.error_password))
            return
        }
        if (state.verificationCode.isBlank()) {
            _formState.value = state.copy(error = Dependencies.context.getString(R.string.error_code))
            return
        }
        viewModelScope.launch {
            // LoginAction gets the snapshot read at the start of submitLogin, so edits made after
            // this call are not included.
            LoginAction(this@AuthViewModel, state)()
        }
    }

    companion object {
        fun isStrongPassword(pwd: String): Boolean {
            // A password needs at least 12 characters plus one uppercase letter, one lowercase
            // letter, one digit and one character from the punctuation set below. "Abcdefghijk1!"
            // (13 characters) passes, while "Abcdef1!" fails on length alone.
            if (pwd.length < 12) return false
            val hasUpper = pwd.any { it.isUpperCase() }
            val hasLower = pwd.any { it.isLowerCase() }
            val hasDigit = pwd.any { it.isDigit() }
            val hasSpecial = pwd.any { it in "!@#\$%^&*()_+-=[]{}|;:,.<>?" }
            return hasUpper && hasLower && hasDigit && hasSpecial
        }
    }
}
