/*
 * Reads an image from a content Uri and decodes a QR code from it, returning null when the stream
 * cannot be opened or the image cannot be decoded.
 */
package ui.screens.user

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 读取图库图片中的二维码内容；图片无法读取或其中没有二维码时返回null
 */
class ReadBitmapFromUri(
    private val resolver: ContentResolver,
    private val uri: Uri,
    model: PhysicalEsimViewModel
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        // use closes the stream after decoding; both a null stream and a bitmap that BitmapFactory
        // cannot decode return null before the QR step.
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        return PhysicalEsimViewModel.decodeQrCode(bitmap)
    }
}
