/*
 * Serves as the callback for a barcode scan: when the result carries contents, it launches a
 * download action in the view model's scope with the scanned code plus any typed activation input.
 * A scan whose contents are null does nothing.
 */
package ui.screens.user

import android.util.Log
import androidx.compose.runtime.MutableState
import com.journeyapps.barcodescanner.ScanIntentResult
import androidx.lifecycle.viewModelScope
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.launch

class QrScanResultHandler(
    private val viewModel: PhysicalEsimViewModel,
    private val profileId: Int,
    private val planId: Int,
    private val activationInput: MutableState<String>
) : (ScanIntentResult) -> Unit {
    override fun invoke(result: ScanIntentResult) {
        result.contents?.let { qrCode ->
            // The scanned content is a one-time activation code, so it stays out of the log
            Log.d("ProfileDownload", "收到二维码扫描结果")
            // Blank input is passed as null, so the action receives no activation code.
            val code = if (activationInput.value.isNotBlank()) activationInput.value else null
            viewModel.viewModelScope.launch {
                ScanQrDownloadAction(profileId, planId, viewModel, qrCode, code).invoke()
            }
        }
    }
}
