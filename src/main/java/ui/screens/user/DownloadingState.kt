/*
 * A download under way, with its progress value and the callback's current stage.
 */
package ui.screens.user

import model.DownloadState
import net.typeblog.lpac_jni.ProfileDownloadCallback

data class DownloadingState(
        val progress: Int,
        val state: ProfileDownloadCallback.DownloadState
    ) :
    DownloadState()
