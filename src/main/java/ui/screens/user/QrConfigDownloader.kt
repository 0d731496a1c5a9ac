/*
 * Marks the model as preparing, then reads a bitmap from the uri with ReadBitmapFromUri on the IO
 * dispatcher. A non-null bitmap is passed, together with the slot, plan index and carrier, to
 * model.downloadProfile. A null bitmap or any exception ends in a DownloadError in the model's
 * download state, using the exception message when there is one.
 */
package ui.screens.user

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrConfigDownloader(
    private val model: PhysicalEsimViewModel,
    private val simSlot: Int,
    private val planIndex: Int,
    private val carrier: String?,
    private val resolver: ContentResolver,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val downloadState = model.downloadState
        try {
            model.setPreparing()
            val scope = Dispatchers.IO
            // The resolver read runs on Dispatchers.IO, so it stays off the caller's dispatcher.
            val bitmap = withContext(scope, ReadBitmapFromUri(resolver, uri, model))

            if (bitmap != null) {
                model.downloadProfile(simSlot, planIndex, bitmap, carrier)
            } else {
                downloadState.value = DownloadError(
                    message = "无法从图片中识别有效的eSIM二维码"
                )
            }
        } catch (e: Exception) {
            Log.e("PhysicalEsimViewModel", "从QR码下载配置文件失败", e)
            downloadState.value = DownloadError(
                message = e.message ?: "处理二维码图片失败"
            )
        }
    }
}
