/*
 * Checks an activation code, marks the eSIM state as starting, and hands the parsed parts to a
 * download coroutine launched in the view model's scope. run returns as soon as that coroutine is
 * launched, and a failure before then is posted as a DownloadError.
 */
package ui.screens.user

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.launch

class ActivationCodeDownloader(
    private val slotId: Int,
    private val mode: Int,
    private val viewModel: PhysicalEsimViewModel,
    private val activationCode: String,
    private val confirmationCode: String?,
) {
    suspend fun run() {
        val _esimState = viewModel.esimState
        val _downloadState = viewModel.downloadState
        try {
            PhysicalEsimViewModel.setPreparing(viewModel)
            // 验证激活码格式
            val cleanCode = activationCode.trim()
            // Both checks must pass: a trimmed code without the LPA:1$ prefix, or one the parser
            // rejects, stops here before esimState is touched.
            if (!cleanCode.startsWith("LPA:1$") || PhysicalEsimViewModel.parseActivationCode(cleanCode) == null) {
                _downloadState.value = DownloadError("无效的激活码格式")
                return
            }

            // 解析激活码
            val activationInfo = PhysicalEsimViewModel.parseActivationCode(activationCode)
                ?: throw IllegalArgumentException("无法解析激活码")

            // 开始下载
            var _esimState = _esimState
            var currentState: EsimState
            // Compare-and-set loop: rereads and retries until no other writer changed esimState in
            // between, so their fields survive the copy.
            do {
                currentState = _esimState.value
            } while (!_esimState.compareAndSet(currentState, currentState.copy(downloadState = DownloadStarting)))
            
            // The launched coroutine isn't awaited, so exceptions thrown inside it are not caught
            // by the catch below.
            viewModel.viewModelScope.launch(
                block = DownloadProfileCoroutine(
                    activationInfo.first,
                    viewModel,
                    slotId,
                    mode,
                    activationInfo.second,
                    confirmationCode,
                    activationInfo.third,
                )
            )

        } catch (e: Exception) {
            Log.e("PhysicalEsimViewModel", "处理激活码下载失败", e)
            _downloadState.value = DownloadError(
                e.message ?: "下载配置文件失败")
        }
    }
}
