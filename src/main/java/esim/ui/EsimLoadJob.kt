/*
 * Returns a suspend coroutine block that, when launched, saves this eSIM's QR code through
 * saveQrCode.
 */
package esim.ui

import android.content.Context
import com.milerix.android.data.model.Esim
import kotlinx.coroutines.CoroutineScope

fun EsimLoadJob(
    context: Context,
    esim: Esim
): suspend CoroutineScope.() -> Unit = {
    saveQrCode(context, esim)
}
