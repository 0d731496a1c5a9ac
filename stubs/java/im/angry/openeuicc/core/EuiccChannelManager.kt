// Stand-in (stubs/): the eUICC library's channel manager, written from this app's callers only. The
// phone it stands for has two eUICC chips, held in memory: an embedded one on logical slot 0 and a
// removable card on logical slot 1, each reached through port 0. Their profiles live as long as
// the application does.
package im.angry.openeuicc.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import net.typeblog.lpac_jni.LocalProfileAssistant

class EuiccChannelManager {
    // (logical slot, port) -> the chip behind it
    private val euiccs = linkedMapOf(
        (0 to 0) to LocalProfileAssistant("89049032005008882600046181700123", 512 * 1024),
        (1 to 0) to LocalProfileAssistant("89033024010400000100000001234567", 96 * 1024),
    )

    // channels opened so far; invalidate() drops them, the chips stay
    private val channels = mutableMapOf<Pair<Int, Int>, EuiccChannel>()

    fun flowAllOpenEuiccPorts(): Flow<Pair<Int, Int>> = euiccs.keys.toList().asFlow()

    suspend fun <T> withEuiccChannel(logicalSlotId: Int, portId: Int, fn: suspend (EuiccChannel) -> T): T {
        val key = logicalSlotId to portId
        val lpa = euiccs[key] ?: throw IllegalStateException("No eUICC on slot $logicalSlotId port $portId")
        val channel = channels.getOrPut(key) {
            EuiccChannel(lpa, "slot$logicalSlotId", if (logicalSlotId == 0) "eSIM" else "SIM${logicalSlotId + 1}", channels.size + 1)
        }
        return fn(channel)
    }

    fun invalidate() = channels.clear()

    // The real manager tells the phone's telephony stack; this phone has none to tell.
    suspend fun notifyEuiccProfilesChanged(logicalSlotId: Int) {}
}
