/*
 * Checks an eSIM activation code and passes it to the view model's downloadProfile, reporting
 * failures by setting the view model's download state to a DownloadError. The view model is set to
 * preparing first. A blank code ends early, as does a trimmed code that lacks "LPA:1$" or that
 * parseActivationCode rejects. Any exception is logged and reported.
 */
package ui.screens.user

import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel

/**
 * 原 PhysicalEsimViewModel 中的 activateEsim 协程挂起函数
 */
internal suspend fun activateEsimCoroutine(
    viewModel: PhysicalEsimViewModel,
    activationCode: String,
    subscriptionId: Int,
    slotIndex: Int,
    carrierName: String
) {
        try {
            viewModel.setPreparing()

            // 1. 验证激活码是否为空
            if (activationCode.isBlank()) {
                viewModel._downloadState.value = DownloadError("激活码不能为空")
                return
            }

            // 2. 验证格式：必须包含 "LPA:1$" 且能被解析
            val trimmedCode = activationCode.trim().toString()
            // The contains check is case-sensitive, so a lowercase "lpa:1$" prefix fails.
            if (!(trimmedCode.contains("LPA:1$", ignoreCase = false) && PhysicalEsimViewModel.parseActivationCode(trimmedCode) != null)) {
                viewModel._downloadState.value = DownloadError("无效的激活码格式")
                return
            }

            // 3. 调用 downloadProfile 进行下载安装
            viewModel.downloadProfile(subscriptionId, slotIndex, activationCode.trim().toString(), carrierName)
        } catch (e: Exception) {
            Log.e("PhysicalEsimViewModel", "从激活码下载失败", e)
            viewModel._downloadState.value = DownloadError(e.message ?: "从激活码下载失败")
        }
    }
