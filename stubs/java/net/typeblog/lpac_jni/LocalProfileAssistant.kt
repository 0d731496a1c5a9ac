// Stand-in (stubs/): the LPA of one in-memory eUICC chip, in place of the JNI library that drives a
// real chip, written from this app's callers only. The chip has an EID, a fixed memory size and its
// profiles; a download from an SM-DP+ installs a new disabled profile when the chip has room for
// it, reporting each step to the callback. At most one profile is enabled at a time.
package net.typeblog.lpac_jni

class LocalProfileAssistant(val eid: String?, private val memorySize: Int) {
    private val installed = mutableListOf<LocalProfileInfo>()
    private var downloads = 0

    val profiles: List<LocalProfileInfo> get() = installed.toList()

    val euiccInfo2: EuiccInfo2? get() = EuiccInfo2(memorySize - installed.size * PROFILE_SIZE)

    /**
     * Nothing is fetched from an SM-DP+ here, and imei and confirmationCode are ignored, whereas
     * the library sends both to the SM-DP+ during the download.
     */
    fun downloadProfile(smdp: String, matchingId: String?, imei: String?, confirmationCode: String?, callback: ProfileDownloadCallback) {
        for (step in ProfileDownloadCallback.DownloadState.values()) {
            callback.onStateUpdate(step)
            if (step == ProfileDownloadCallback.DownloadState.Finalizing && euiccInfo2!!.freeNvram < PROFILE_SIZE) {
                throw ProfileDownloadException("InstallFailedDueToInsufficientMemoryForProfile")
            }
        }
        downloads++
        val iccid = "8988" + eid.orEmpty().takeLast(6) + "%09d".format(downloads)
        installed.add(LocalProfileInfo(iccid, LocalProfileInfo.State.Disabled, matchingId, null, smdp))
    }

    fun enableProfile(iccid: String): Boolean {
        if (installed.none { it.iccid == iccid && it.state == LocalProfileInfo.State.Disabled }) return false
        installed.replaceAll {
            it.copy(state = if (it.iccid == iccid) LocalProfileInfo.State.Enabled else LocalProfileInfo.State.Disabled)
        }
        return true
    }

    fun disableProfile(iccid: String): Boolean = change(iccid, LocalProfileInfo.State.Enabled) {
        it.copy(state = LocalProfileInfo.State.Disabled)
    }

    fun setNickname(iccid: String, nickname: String): Boolean = change(iccid, null) { it.copy(nickName = nickname) }

    // An enabled profile has to be disabled before it can be deleted.
    fun deleteProfile(iccid: String): Boolean =
        installed.removeIf { it.iccid == iccid && it.state == LocalProfileInfo.State.Disabled }

    private fun change(iccid: String, from: LocalProfileInfo.State?, edit: (LocalProfileInfo) -> LocalProfileInfo): Boolean {
        val index = installed.indexOfFirst { it.iccid == iccid && (from == null || it.state == from) }
        if (index < 0) return false
        installed[index] = edit(installed[index])
        return true
    }

    class ProfileDownloadException(
        val lpaErrorReason: String,
        val lastHttpResponse: HttpInterface.HttpResponse? = null,
        val lastHttpException: Exception? = null,
        val lastApduException: Exception? = null,
    ) : Exception("Profile download failed: $lpaErrorReason")

    companion object {
        // bytes one installed profile takes on the chip
        const val PROFILE_SIZE = 40 * 1024
    }
}
