/*
 * Holds the contact form's state for a Compose screen and hands each send to AuthFormAction,
 * passing itself so that action can reach apiService and the states declared here. State is split
 * two ways: StateFlows for the form, error, loading, result and message, and Compose
 * mutableStateOf fields for field hints and outcome text.
 */
package com.milerix.android.ui.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import ui.screens.user.AuthFormAction
import com.milerix.android.data.api.ApiService
import com.milerix.android.data.model.ContactFormResponse
import ui.account.ContactFormUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactViewModel @Inject constructor(
    internal val apiService: ApiService
) : ViewModel() {
    internal val TAG = "ContactViewModel"

    // UI表单状态
    private val _uiState = MutableStateFlow(ContactFormUiState())
    val uiState: StateFlow<ContactFormUiState> = _uiState.asStateFlow()
    /**
     * Internal visibility exposes the writable flow to code in the same module, such as the action
     * handed this view model, while screens see only the read-only uiState.
     */
    internal val mutableUiState get() = _uiState

    // 表单字段提示：姓名、邮箱、主题、消息内容
    val errorMessage = mutableStateOf<String?>(null)
    val successMessage = mutableStateOf<String?>(null)
    val generalErrorMessage = mutableStateOf<String?>(null)
    val contactSuccess = mutableStateOf<String?>(null)

    // 错误状态
    private val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState.asStateFlow()

    // 加载状态
    private val _loadingState = MutableStateFlow<Boolean?>(null)
    val loadingState: StateFlow<Boolean?> = _loadingState.asStateFlow()

    // 🌟 成功结果状态
    private val _resultState = MutableStateFlow<ContactFormResponse?>(null)
    val resultState: StateFlow<ContactFormResponse?> = _resultState.asStateFlow()

    // 提示消息状态
    private val _messageState = MutableStateFlow<String?>(null)
    val messageState: StateFlow<String?> = _messageState.asStateFlow()

    /**
     * 重置状态
     */
    fun resetState() {
        _uiState.value = ContactFormUiState()
        _errorState.value = null
        _loadingState.value = null
        _resultState.value = null
        _messageState.value = null
    }

    /**
     * 发送联系表单：AuthFormAction 校验各字段（提示写入上面的字段状态），通过后提交。表单接口没有分类字段，
     * 分类不随消息发送（AuthFormAction 的订单号一栏在此为空）
     */
    fun sendMessage(name: String, email: String, category: String, subject: String, message: String) {
        // Each call wraps the strings in fresh mutableStateOf holders, so anything the action
        // writes into them never reaches the caller's own state.
        AuthFormAction(
            this, category, mutableStateOf(name), mutableStateOf(email), mutableStateOf(subject),
            mutableStateOf(""), mutableStateOf(message), 0
        ).invoke()
    }
}
