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
        // Returns the result of setNickname, which is false when the card rejects the change.
        return euiccChannel.lpa.setNickname(iccid, nickname)
    }
}
