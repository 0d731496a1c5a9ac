/*
 * Manages physical eSIM profiles from one view model. It loads info, downloads a profile from an
 * activation code, enables or disables a profile, and processes notifications, each by launching a
 * helper in viewModelScope that receives this view model. All screen state lives in _esimState.
 * Download progress is written to a separate _downloadState flow, which the second init block
 * mirrors into esimState. The companion holds the activation-code parser, the QR bitmap decoder
 * and the writer that sets the Preparing state. Property initializers and init blocks run top to
 * bottom, so their declaration order decides what exists when each runs.
 */
package com.milerix.android.ui.screens.user

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ui.screens.user.ActivationCodeDownloader
import esim.DownloadIdle
import ui.screens.user.DownloadingState
import ui.screens.user.enableEsimCoroutine
import ui.screens.user.EnableProfileCoroutine
import ui.screens.user.EsimState
import ui.screens.user.PhysicalEsimLoadLambda
import esim.channel.EsimProfileManager
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.DownloadState
import net.typeblog.lpac_jni.ProfileDownloadCallback

@HiltViewModel
class PhysicalEsimViewModel @Inject constructor(
    @ApplicationContext val appContext: Context,
    val euiccManager: EsimProfileManager
) : ViewModel() {

    val _esimState = MutableStateFlow(
        EsimState(emptyList(), emptyList(), false, false, null, null, null, null, DownloadIdle)
    )
    val esimStateFlow: StateFlow<EsimState> = _esimState.asStateFlow()
    val esimState get() = _esimState
    val uiStateFlow get() = _esimState

    // Loading starts before the download state flow below is created
    init {
        loadEuiccInfo()
    }

    val _downloadState = MutableStateFlow<Any>(DownloadIdle)
    val downloadStateFlow: StateFlow<Any> = _downloadState.asStateFlow()
    val downloadState get() = _downloadState

    // 下载前的准备与校验错误只写在这里：也转进 esimState.downloadState，下载的全部状态都在那一处
    init {
        // The collector runs for the life of viewModelScope. Because StateFlow conflates, rapid
        // writes may reach esimState only as the latest value.
        viewModelScope.launch { _downloadState.collect { s -> _esimState.update { it.copy(downloadState = s as DownloadState) } } }
    }

    fun downloadProfile(
        slotId: Int,
        mode: Int,
        activationCode: String,
        confirmationCode: String?
    ) {
        viewModelScope.launch {
            ActivationCodeDownloader(
                slotId, mode,
                this@PhysicalEsimViewModel,
                activationCode, confirmationCode
            ).run()
        }
    }

    fun setPreparing() = setPreparing(this)

    companion object {
        /**
         * Companion code writes the download flow. Progress starts at 0 in the Preparing state.
         */
        fun setPreparing(model: PhysicalEsimViewModel) {
            model._downloadState.value = DownloadingState(
                0, ProfileDownloadCallback.DownloadState.Preparing
            )
        }

        // After trimming, the input must read "LPA:1$first$second", optionally followed by
        // "$rest". For "LPA:1$host$ABC" this returns Triple("host", "ABC", null). The third part
        // keeps any further $ signs, and any other prefix or a missing field gives null.
        fun parseActivationCode(code: String): Triple<String, String, String?>? {
            val normalized = code.trim()
            val pattern = Pattern.compile(
                "^LPA:1\\\$([^\\\$]+)\\\$([^\\\$]+)(\\\$(.*))?\$"
            )
            return pattern.matcher(normalized).let { m ->
                if (m.matches()) {
                    val s = m.group(1) ?: return null
                    val a = m.group(2) ?: return null
                    val c = m.group(4)
                    Triple(s, a, c)
                } else null
            }
        }

        fun decodeQrCode(bitmap: Bitmap): String? {
            try {
                val w = bitmap.width; val h = bitmap.height
                val pixels = IntArray(w * h)
                // Reads w*h ARGB pixels row by row, with stride w, so ZXing can build a luminance
                // source from them.
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
                val src = RGBLuminanceSource(w, h, pixels)
                return QRCodeReader().decode(
                    BinaryBitmap(HybridBinarizer(src))
                ).text
            } catch (e: Exception) {
                // Any exception, including the case where no QR code is found, is logged and
                // turned into null.
                Log.e("PhysicalEsimViewModel", "QR码解析失败", e); return null
            }
        }
    }

    fun setProfileEnabled(iccid: String, slot: Int, port: Int, enable: Boolean) {
        // The loading flag, the cleared error and the pending message are set before the coroutine
        // starts, so the UI shows the operation at once.
        _esimState.update {
            it.copy(
                isProfilesLoading = true,
                profilesError = null,
                pendingOperation = if (enable) "正在启用配置文件..."
                    else "正在禁用配置文件..."
            )
        }

        viewModelScope.launch {
            enableEsimCoroutine(
                this@PhysicalEsimViewModel,
                enable, slot, port, iccid
            )
        }
    }

    fun loadEuiccInfo() {
        viewModelScope.launch {
            PhysicalEsimLoadLambda(this@PhysicalEsimViewModel).load()
        }
    }

    fun processNotifications(slot: Int, port: Int) {
        viewModelScope.launch {
            EnableProfileCoroutine(this@PhysicalEsimViewModel, slot, port)()
        }
    }
}
