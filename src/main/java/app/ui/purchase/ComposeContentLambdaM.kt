/*
 * Copies a pending error from the purchase UI state into the dialog state. When error is null
 * nothing is written, so the message and dialog flag keep whatever values they already had.
 */
package app.ui.purchase

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * 界面状态中带有错误时，写入错误信息（errorMsg）并显示错误对话框（showErrorDialog）。
 */
internal suspend fun ComposeContentLambdaM(
    uiState: State<PurchaseUiState>,
    errorMsg: MutableState<String>,
    showErrorDialog: MutableState<Boolean>,
) {
    val state = uiState.value
    if (state.error != null) {
        val errorMessage = state.error
        errorMsg.value = errorMessage
        showErrorDialog.value = true
    }
}
