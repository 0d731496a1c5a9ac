/*
 * Progress listener for LPA profile downloads: each update is written into the view model's
 * esimState as a DownloadingState carrying the percentage and the raw state.
 */
package ui.screens.user

import android.util.Log
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import net.typeblog.lpac_jni.ProfileDownloadCallback

class DownloadProgressCallback(
    private val viewModel: PhysicalEsimViewModel,
) : ProfileDownloadCallback {
    override fun onStateUpdate(state: ProfileDownloadCallback.DownloadState) {
        Log.d("PhysicalEsimViewModel", "下载进度更新: ${state.progress}%, 状态: $state")
        val _esimState = viewModel.esimState
        var currentState: EsimState
        // Retries until compareAndSet succeeds, so fields written by concurrent writers aren't
        // overwritten.
        do {
            currentState = _esimState.value
        } while (!_esimState.compareAndSet(currentState, currentState.copy(downloadState = DownloadingState(state.progress, state))))
    }
}
