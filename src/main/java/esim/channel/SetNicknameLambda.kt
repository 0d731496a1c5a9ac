package esim.channel

import android.util.Log
import im.angry.openeuicc.core.EuiccChannel

private const val TAG = "EuiccManager"

class SetNicknameLambda(
    private val iccid: String,
    private val nickname: String
) : suspend (EuiccChannel) -> Boolean {
    override suspend fun invoke(euiccChannel: EuiccChannel): Boolean {
        Log.d(TAG, "Call LPA.setNickname to change profile name")
        // Always returns true. A failure in setNickname propagates as an exception, not as false.
        euiccChannel.lpa.setNickname(iccid, nickname)
        return true
    }
}
