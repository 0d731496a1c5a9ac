/*
 * Starts an eSIM profile download for one slot and port, and reports each outcome through
 * downloadState in the view model's esimState. invoke launches a job in the view model's scope and
 * returns without waiting for it. Inside the job, a blank SM-DP address is rejected and the state
 * is set to Preparing. ProfileDownloadCoroutine then runs on the channel that
 * euiccManager.withChannel opens, with a DownloadProgressCallback built from the same view model.
 * Success calls processNotifications for the slot and port; failure or any exception ends in
 * DownloadError.
 */
package ui.screens.user

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.typeblog.lpac_jni.ProfileDownloadCallback

class DownloadProfileCoroutine(
    private val smdpAddress: String,
    private val viewModel: PhysicalEsimViewModel,
    private val slotId: Int,
    private val portId: Int,
    private val matchingId: String?,
    private val confirmationCode: String?,
    private val imei: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch {
            val uiState = viewModel.esimState
            try {
                // 输入验证
                if (smdpAddress.isNullOrBlank()) {
                    val errorMsg = "SMDP地址不能为空"
                    Log.e("PhysicalEsimViewModel", "下载失败: SMDP地址为空")
                    uiState.update { it.copy(downloadState = DownloadError(errorMsg)) }
                    return@launch
                }

                // Only surrounding whitespace is trimmed; the address is otherwise passed on as
                // given.
                val processedSmdp = smdpAddress.trim()
                Log.d("PhysicalEsimViewModel", "使用原始SMDP地址: $processedSmdp")

                Log.i(
                    "PhysicalEsimViewModel",
                    "开始下载配置文件 - 参数: slotId=$slotId, portId=$portId, smdp=$processedSmdp, matchingId=${matchingId ?: "无"}, confirmationCode=${if (confirmationCode != null) "已提供" else "无"}, imei=${imei ?: "无"}"
                )

                // Progress is reset to 0 before the channel opens, so any earlier error or
                // finished state is cleared before work starts.
                uiState.update { it.copy(downloadState = DownloadingState(0, ProfileDownloadCallback.DownloadState.Preparing)) }

                val callback = DownloadProgressCallback(viewModel)

                val result = viewModel.euiccManager.withChannel(
                    slotId, portId,
                    ProfileDownloadCoroutine(
                        processedSmdp, matchingId, imei, confirmationCode, callback, viewModel
                    )
                )

                // A null result and a false result both count as failure.
                if (result == true) {
                    Log.i("PhysicalEsimViewModel", "配置文件下载成功，正在刷新列表...")
                    // 下载成功，刷新列表
                    viewModel.processNotifications(slotId, portId)
                } else {
                    // 失败时，若尚未记录错误则设置错误状态
                    if (uiState.value.downloadState !is DownloadError) {
                        // An error already recorded during the download is kept rather than
                        // replaced with this generic message.
                        uiState.update { it.copy(
                            downloadState = DownloadError("无法访问eSIM通道或下载失败")
                        ) }
                    }
                    Log.e("PhysicalEsimViewModel", "无法访问eSIM通道或下载失败")
                }
            } catch (e: Exception) {
                // Exceptions without a message fall back to a fixed text.
                val errorMsg = e.message ?: "下载配置文件时发生未预期的错误"
                Log.e("PhysicalEsimViewModel", "下载配置文件过程中发生异常", e)
                uiState.update { it.copy(downloadState = DownloadError(errorMsg)) }
            }
        }
    }

}
