/*
 * Runs a profile download on an eUICC channel. It calls the LPA download with the SM-DP+ address,
 * matching id, IMEI and confirmation code, and passes the progress callback so updates reach
 * esimState while it runs. It then reads the profile list and marks esimState completed. Failures
 * become a DownloadError in esimState. The function returns true only on success and false after
 * any caught exception.
 */
package ui.screens.user

import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import im.angry.openeuicc.core.EuiccChannel
import net.typeblog.lpac_jni.HttpInterface
import net.typeblog.lpac_jni.LocalProfileAssistant

class ProfileDownloadCoroutine(
    private val smdpAddress: String,
    private val matchingId: String?,
    private val imei: String?,
    private val confirmationCode: String?,
    private val callback: DownloadProgressCallback,
    private val viewModel: PhysicalEsimViewModel,
) : suspend (EuiccChannel) -> Boolean {
    override suspend fun invoke(channel: EuiccChannel): Boolean {
        val _esimState = viewModel.esimState
        try {
            Log.i("PhysicalEsimViewModel", "开始调用LPA下载配置文件...")
            
            // 调用LPA API进行下载
            channel.lpa.downloadProfile(
                smdpAddress,
                matchingId,
                imei,
                confirmationCode,
                callback,
            )

            Log.i("PhysicalEsimViewModel", "LPA下载调用完成，正在确认结果...")
            
            // 记录配置文件数量
            val profiles = channel.lpa.profiles
            // The list is fetched only for this log line; an exception here still lands in the
            // generic catch and becomes an error.
            Log.d("PhysicalEsimViewModel", "获取到${profiles.size}个配置文件")
            
            // 下载完成，显示成功状态
            var _esimState = _esimState
            var currentState: EsimState
            // Same compare-and-set retry: only downloadState is replaced, so other fields set
            // concurrently are kept.
            do {
                currentState = _esimState.value
            } while (!_esimState.compareAndSet(currentState, currentState.copy(downloadState = DownloadCompleted)))

            return true
        } catch (e: LocalProfileAssistant.ProfileDownloadException) {
            // 获取详细的错误信息
            var errorMsg = "下载失败: ${e.lpaErrorReason}"
            
            // 尝试获取HTTP响应的代码
            val lastHttpResponse = e.lastHttpResponse
            // Suffixes are appended in a fixed order: HTTP status, then network error, then APDU
            // error. For example, a response code of 404 plus a network exception yields the base
            // reason, the status suffix with 404, then the network message.
            if (lastHttpResponse != null) {
                // 尝试获取状态码
                var statusCode: Any = "unknown"
                try {
                    // getDeclaredField throws if no code field exists, which jumps to the catch.
                    // The statusCode field is tried only when code exists but holds null.
                    val codeField = HttpInterface.HttpResponse::class.java.getDeclaredField("code")
                    codeField.isAccessible = true
                    val code = codeField.get(lastHttpResponse)
                    if (code == null) {
                        val alternativeField = HttpInterface.HttpResponse::class.java.getDeclaredField("statusCode")
                        alternativeField.isAccessible = true
                        val alternativeCode = alternativeField.get(lastHttpResponse)
                        if (alternativeCode != null) {
                            statusCode = alternativeCode
                        }
                    } else {
                        statusCode = code
                    }
                } catch (ex: Exception) {
                    // 无法获取状态码，忽略
                }
                // Added whenever a response exists, so a code that can't be read shows as unknown.
                errorMsg += " (HTTP状态码: $statusCode)"
            }
            
            // 获取网络/APDU异常信息
            val lastHttpException = e.lastHttpException
            if (lastHttpException != null) {
                errorMsg += ", 网络错误: ${lastHttpException.message}"
            }
            
            val lastApduException = e.lastApduException
            if (lastApduException != null) {
                errorMsg += ", APDU错误: ${lastApduException.message}"
            }
            
            Log.e("PhysicalEsimViewModel", "配置文件下载异常: $errorMsg", e)

            var _esimState = _esimState
            var currentState: EsimState
            do {
                currentState = _esimState.value
            } while (!_esimState.compareAndSet(currentState, currentState.copy(downloadState = DownloadError(errorMsg))))
        } catch (e: Exception) {
            // Any other exception, such as one from reading profiles, gets a fallback text when
            // its message is null. This catch must stay after the ProfileDownloadException one.
            val errorMsg = e.message ?: "下载配置文件时发生未知错误"
            Log.e("PhysicalEsimViewModel", "下载配置文件时发生异常: $errorMsg", e)

            var _esimState = _esimState
            var currentState: EsimState
            do {
                currentState = _esimState.value
            } while (!_esimState.compareAndSet(currentState, currentState.copy(downloadState = DownloadError(errorMsg))))
        }
        // Reached only after a caught failure; success returns true above.
        return false
    }
}
