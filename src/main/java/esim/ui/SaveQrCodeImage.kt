/*
 * Writes a bitmap as a PNG into the public Pictures/mileRix folder. On Android Q and later it
 * inserts a MediaStore row; on older versions it builds a direct file path. Both cases then go
 * through one shared stream write. Errors are logged and rethrown, so callers must handle the
 * exception themselves.
 */
package esim.ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File

/**
 * Returns null when no URI or output stream could be obtained, otherwise the result of the PNG
 * compress call.
 */
suspend fun SaveQrCodeImage(context: Context, fileName: String, bitmap: Bitmap): Boolean? {
    try {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // RELATIVE_PATH is only set from Q on; older versions get the folder from the File
            // path built below instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/mileRix")
            }
        }

        val uri: Uri? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
        } else {
            @Suppress("DEPRECATION")
            val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "mileRix"
            )
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, fileName)
            // 对于低版本，直接返回file的URI，稍后再进行压缩
            Uri.fromFile(file)
        }

        // The content resolver opens both the MediaStore URI and the file URI, so a single write
        // path serves every API level.
        return uri?.let { reportUri ->
            context.contentResolver.openOutputStream(reportUri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        }
    } catch (e: Exception) {
        Log.e("QrCodeCard", "Error saving image: ${e.message}", e)
        throw e
    }
}
