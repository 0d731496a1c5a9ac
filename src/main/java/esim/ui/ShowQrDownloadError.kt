/*
 * Shows a short toast with the exception's localized message inside the QR download error text,
 * then logs the exception and returns the result of Log.e.
 */
package esim.ui

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.milerix.android.R

suspend fun ShowQrDownloadError(context: Context, e: Exception): Int {
    Toast.makeText(
        context,
        context.getString(R.string.qr_download_error, e.localizedMessage),
        Toast.LENGTH_SHORT
    ).show()
    return Log.e("QrCodeCard", "Error downloading QR code", e)
}
