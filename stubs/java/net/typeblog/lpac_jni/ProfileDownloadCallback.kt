// Stand-in (stubs/): the download progress callback of the eUICC library, written from this app's
// callers only. The steps come in this order, each with its progress in percent.
package net.typeblog.lpac_jni

interface ProfileDownloadCallback {
    enum class DownloadState(val progress: Int) {
        Preparing(0), Connecting(20), Authenticating(40), Downloading(60), Finalizing(80)
    }

    fun onStateUpdate(state: DownloadState)
}
