// Stand-in (stubs/): an open channel to an eUICC chip of this stand-in, written from this app's
// callers only. Channels opened on the same chip share its LocalProfileAssistant, so what one
// channel changes the next one reads.
package im.angry.openeuicc.core

import net.typeblog.lpac_jni.LocalProfileAssistant

class EuiccChannel(
    val lpa: LocalProfileAssistant,
    val interfaceKey: String,
    val intrinsicChannelName: String?,
    val logicalChannelNumber: Int,
) {
    val eid: String? get() = lpa.eid
}
