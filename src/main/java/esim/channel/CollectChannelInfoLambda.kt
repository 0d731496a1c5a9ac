/*
 * Suspend callback that runs against one eUICC channel for a given slot and port. It appends a
 * ChannelInfo to channels only when the channel reports a non-blank EID that is not yet in eids.
 * Both collections are changed in place, so one pair shared across calls lists a card that is
 * reachable on several ports only once. The profile list is read only for logging. A failure while
 * reading free memory leaves freeMemory null but keeps the channel, while a failure reading the
 * EID skips the channel.
 */
package esim.channel

import android.util.Log
import im.angry.openeuicc.core.EuiccChannel

private const val TAG = "EuiccManager"

class CollectChannelInfoLambda(
    private val slotId: Int,
    private val portId: Int,
    private val eids: MutableSet<String>,
    private val channels: MutableList<ChannelInfo>
) : suspend (EuiccChannel) -> Unit {

    override suspend fun invoke(channel: EuiccChannel) {
        try {
            val eid = channel.lpa.eid

            // ⭐ 关键过滤1：跳过EID为空或空白的通道（可能未插入eUICC卡）
            if (eid == null || eid.isBlank()) {
                Log.w(TAG, "端口 slotId=$slotId, portId=$portId 的EID为空，跳过该通道（可能未插入eUICC卡）")
                return
            }

            // ⭐ 关键过滤2：跳过重复的EID（避免显示重复卡槽）
            if (eids.contains(eid)) {
                Log.w(TAG, "端口 slotId=$slotId, portId=$portId 的EID重复: ${eid}，跳过该通道（避免显示重复卡槽）")
                return
            }

            // 尝试读取配置文件列表（不使用返回值做过滤）
            try {
                val profiles = channel.lpa.profiles
                Log.d(TAG, "端口 slotId=$slotId, portId=$portId 有 ${profiles?.size ?: 0} 个配置文件")
            } catch (e: Exception) {
                Log.w(TAG, "端口 slotId=$slotId, portId=$portId 无法读取配置文件列表: ${e.message}，但仍然添加该通道")
                // 不跳过该通道
            }

            // 获取可用容量
            val freeMemory = try {
                channel.lpa.euiccInfo2?.freeNvram?.let { freeNvram ->
                    val freeMemoryFormatted = if (freeNvram >= 1024) {
                        // The format uses the default locale, so the decimal separator can vary.
                        // For example, 1536 bytes gives 1.50 KiB, while 1023 bytes stays as 1023
                        // B.
                        String.format("%.2f KiB", freeNvram.toDouble() / 1024)
                    } else {
                        "$freeNvram B"
                    }

                    try {
                        Log.d(TAG, "端口 slotId=$slotId, portId=$portId 可用容量: $freeNvram bytes, 格式化: $freeMemoryFormatted")
                    } catch (e: Exception) {
                        Log.e(TAG, "获取eSIM可用容量失败", e)
                    }

                    freeMemoryFormatted
                } ?: run {
                    Log.d(TAG, "端口 slotId=$slotId, portId=$portId 的可用容量信息为null")
                    null
                }
            } catch (e: Exception) {
                Log.e(TAG, "获取eSIM可用容量失败", e)
                null
            }

            // 将有效的EID添加到集合中，防止重复
            eids.add(eid)

            // The imei field is filled with the EID, and name comes from the channel's
            // intrinsicChannelName.
            val newChannelInfo = ChannelInfo(
                slotId = slotId,
                portId = portId,
                name = channel.intrinsicChannelName,
                imei = eid,
                freeMemory = freeMemory
            )
            channels.add(newChannelInfo)

            // Only the first 16 characters of the EID are logged.
            Log.i(
                TAG,
                "✓ 成功添加有效eUICC通道: slotId=${slotId}, portId=${portId}, EID=${
                    eid.take(16)
                }..., name=${channel.intrinsicChannelName}"
            )

        } catch (e: Exception) {
            // An exception thrown while reading the EID ends up here, so the channel is skipped
            // and neither eids nor channels is changed.
            Log.e(TAG, "获取端口 slotId=$slotId, portId=$portId 的EID失败: ${e.message}，跳过该通道", e)
        }
    }
}
