/*
 * Starts an eSIM profile download from scanned QR text on a PhysicalEsimViewModel. It puts the
 * model into its preparing state, rejects blank content with a DownloadError, and otherwise passes
 * the code type, index, text and source on to downloadProfile.
 */
package ui.screens.user

import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel

/**
 * 从扫描的二维码下载eSIM Profile
 */
class ScanQrDownloadAction(
    private val codeType: Int,
    private val codeIndex: Int,
    private val viewModel: PhysicalEsimViewModel,
    private val qrContent: String,
    private val source: String?,
) {
    /**
     * Any Exception ends as a DownloadError on downloadState; it is not rethrown to the caller.
     */
    suspend fun invoke() {
        try {
            PhysicalEsimViewModel.setPreparing(viewModel)
            
            // 检查二维码内容是否有效
            if (qrContent.isBlank()) {
                // Blank includes whitespace-only text, and this error replaces the preparing state
                // set just above.
                viewModel.downloadState.value = DownloadError("未能识别有效的eSIM二维码")
                return
            }
            
            // 下载Profile
            viewModel.downloadProfile(codeType, codeIndex, qrContent, source)
        } catch (e: Exception) {
            Log.e("PhysicalEsimViewModel", "从扫描二维码下载失败", e)
            viewModel.downloadState.value = DownloadError(e.message ?: "从扫描二维码下载失败")
        }
    }
}
