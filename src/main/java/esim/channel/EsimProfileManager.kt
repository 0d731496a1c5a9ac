/*
 * Wraps the application's eUICC channel manager in a process-wide singleton that finds usable
 * eUICC ports, runs LPA calls on a chosen slot and port, and renames profiles. scanPorts first
 * collects every open (slot, port) pair, then opens each in turn and keeps one entry per distinct
 * interface key. renameProfile calls withChannel twice: once to write the nickname and, after
 * invalidating the manager's channels and waiting, once more to read it back. withChannel turns
 * any exception into null, so callers treat null as failure.
 */
package esim.channel

import android.content.Context
import android.util.Log
import im.angry.openeuicc.OpenEuiccApplication
import im.angry.openeuicc.core.EuiccChannel
import im.angry.openeuicc.core.EuiccChannelManager
import net.typeblog.lpac_jni.EuiccInfo2
import net.typeblog.lpac_jni.LocalProfileInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

/**
 * eSIM配置文件管理器
 * 负责eSIM端口的扫描以及配置文件的重命名等操作
 * 使用单例模式
 */
class EsimProfileManager private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: EsimProfileManager? = null

        @JvmStatic
        fun getInstance(context: Context): EsimProfileManager {
            return instance ?: synchronized(this) {
                // The second null check stops two threads that both saw null from creating two
                // managers. Only the first caller's context is kept; later arguments are ignored.
                instance ?: EsimProfileManager(context.applicationContext).also { instance = it }
            }
        }
    }

    // 通道缓存（当前未使用）
    private val channelCache = LinkedHashMap<String, EuiccChannel>()

    // 互斥锁
    private val mutex = Mutex()

    private fun getChannelManager(): EuiccChannelManager {
        // This cast fails unless the application class is an OpenEuiccApplication (MileRixApplication is one).
        return (context.applicationContext as OpenEuiccApplication).appContainer.euiccChannelManager
    }

    /**
     * 扫描所有可用的eUICC端口
     */
    suspend fun scanPorts(): List<ChannelInfo> {
        val validChannels = mutableListOf<ChannelInfo>()
        val eids = mutableSetOf<String>()
        val seenInterfaces = mutableSetOf<String>()
        // Each pair is (logical slot id, port id), in the order withEuiccChannel takes them below.
        val allOpenPorts = mutableListOf<Pair<Int, Int>>()

        // The flow is drained completely before any channel is opened, so ports are checked one at
        // a time after discovery finishes.
        getChannelManager()
            .flowAllOpenEuiccPorts()
            .collect {
                allOpenPorts.add(it)
            }

        Log.d("EuiccManager", "检测到 ${allOpenPorts.size} 个支持eUICC的端口")

        // 验证每个端口并过滤重复的接口
        for (port in allOpenPorts) {
            val logicalChannel = port.first
            val port2 = port.second

            try {
                Log.d(
                    "EuiccManager",
                    "正在检查端口: slotId=$logicalChannel, portId=$port2"
                )

                getChannelManager().withEuiccChannel(
                    logicalSlotId = logicalChannel,
                    portId = port2
                ) { channel ->
                    val key = channel.interfaceKey
                    val slotInfo = channel.logicalChannelNumber
                    val eid = channel.eid

                    try {
                        // Set.add returns false for a key already present, so ports sharing an
                        // interfaceKey give one result; for example, keys A, A, B yield two
                        // entries.
                        if (seenInterfaces.add(key)) {
                            Log.i(
                                "EuiccManager",
                                "发现唯一eUICC接口: $key (插槽: $slotInfo, EID: $eid)"
                            )
                            // The collector receives the shared eids set and validChannels list,
                            // so its effects build up across ports.
                            CollectChannelInfoLambda(logicalChannel, port2, eids, validChannels)(channel)
                        } else {
                            Log.d("EuiccManager", "跳过重复接口: $key")
                        }
                    } catch (e: Exception) {
                        // This fallback calls the collector even when seenInterfaces already holds
                        // the key, so the collector may run twice for one channel.
                        Log.e("EuiccManager", "访问通道信息时出错: ${e.message}", e)
                        // 如果获取某些字段失败，仍然尝试添加通道
                        CollectChannelInfoLambda(logicalChannel, port2, eids, validChannels)(channel)
                    }
                }
            } catch (e: Exception) {
                // A port that cannot be opened is logged and skipped, so one bad port does not
                // stop the scan.
                Log.e("EuiccManager", "无法访问端口: slotId=$logicalChannel, portId=$port2: ${e.message}", e)
            }
        }

        Log.i("EuiccManager", "最终找到 ${validChannels.size} 个有效的eUICC通道（已过滤重复和无效通道）")

        // Empty when no ports are open or every port fails.
        return validChannels
    }

    /**
     * 清除通道缓存，强制重新初始化
     */
    fun clearChannelCache(logicalSlotId: Int, portId: Int) {
        Log.d("EuiccManager", "Clearing channel cache: slotId=$logicalSlotId, portId=$portId")
        // invalidate() acts on the whole channel manager; the slot and port arguments are only
        // logged.
        getChannelManager().invalidate()
        try {
            Log.d("EuiccManager", "Channel cache invalidation triggered; re-establish channel later as needed")
        } catch (e: Exception) {
            Log.e("EuiccManager", "Error clearing channel cache", e)
        }
    }

    /**
     * 通知eSIM变化，并清除通道缓存
     */
    suspend fun notifyProfilesChanged(logicalSlotId: Int) {
        try {
            Log.d("EuiccManager", "Notify eSIM profiles changed: slotId=$logicalSlotId")

            // 通过eUICC通道管理器通知配置文件已更改
            val channelManager = getChannelManager()

            // 通知eUICC配置文件已更改
            channelManager.notifyEuiccProfilesChanged(logicalSlotId)

            // Because clearChannelCache invalidates every channel, the fixed port 0 passed next
            // has no effect on what is cleared.
            try {
                Log.d("EuiccManager", "Successfully notified channel manager of profile changes")

                // 清除通道缓存以强制重新初始化
                clearChannelCache(logicalSlotId, 0) // 使用默认端口0
                Log.d("EuiccManager", "Channel cache cleared in notifyEuiccProfilesChanged")
            } catch (e: Exception) {
                Log.e("EuiccManager", "Error notifying eSIM profile changes", e)
            }
        } catch (e: Exception) {
            // Failures from the manager notification are logged and swallowed, so this method does
            // not throw an Exception.
            Log.e("EuiccManager", "Error notifying eSIM profile changes", e)
        }
    }

    /**
     * 修改eSIM配置文件昵称
     */
    suspend fun renameProfile(logicalSlotId: Int, portId: Int, iccid: String, newNickname: String): Boolean {
        Log.d("EuiccManager", "Start renaming profile: $iccid -> $newNickname")

        return try {
            // 设置新昵称
            val renameResult = withChannel(logicalSlotId, portId) { channel ->
                channel.lpa.setNickname(iccid, newNickname)
            }

            // 检查重命名结果
            if (renameResult != true) {
                // renameResult is null when withChannel caught an exception and false when
                // setNickname reported failure; both cases return false here.
                Log.e("EuiccManager", "Failed to set nickname")
                return false
            }

            Log.d("EuiccManager", "Nickname set successfully, waiting for eSIM to process...")
            // 等待一段时间让eSIM硬件完全处理昵称更改
            delay(1000)

            // 强制重新初始化通道确保持久化
            Log.d("EuiccManager", "Force re-initializing channel to ensure persistence")
            clearChannelCache(logicalSlotId, portId)
            // 短暂等待后通过查询eSIM来验证更改是否已持久化
            delay(500)
            // The verification read comes 1500 ms after the write: 1000 ms before invalidation and
            // 500 ms after it.
            Log.d("EuiccManager", "Verify nickname change has persisted")
            val verifyResult = withChannel(logicalSlotId, portId) { channel ->
                val profiles = channel.lpa.profiles
                // Only the first profile with a matching ICCID is checked. A missing profile gives
                // a null nickname, which never equals the non-null newNickname.
                val currentProfile = profiles?.firstOrNull { it.iccid == iccid }
                val currentNickname = currentProfile?.nickName
                Log.d("EuiccManager", "Verification - current nickname: $currentNickname, expected: $newNickname")
                // 返回昵称是否符合预期
                currentNickname == newNickname
            }

            // A null verifyResult, meaning the read-back channel failed, is handled the same as a
            // mismatch.
            if (verifyResult == true) {
                Log.d("EuiccManager", "Nickname change persisted, notifying system of profile change")
                // 通知系统eUICC配置已更改
                notifyProfilesChanged(logicalSlotId)
                true
            } else {
                Log.w("EuiccManager", "Nickname change did not persist; may be an eSIM limitation")
                // 仍然通知系统eUICC配置已更改
                notifyProfilesChanged(logicalSlotId)
                // 返回false，因为更改可能未正确持久化
                false
            }
        } catch (e: Exception) {
            // CancellationException is an Exception, so cancelling the coroutine during a delay
            // also lands here and yields false.
            Log.e("EuiccManager", "Failed to rename profile", e)
            false
        }
    }

    /**
     * 读取eUICC的EID
     */
    fun getEid(channel: EuiccChannel): String? = channel.lpa.eid

    /**
     * 读取eUICC信息（可用容量等）
     */
    fun getEuiccInfo(channel: EuiccChannel): EuiccInfo2? = channel.lpa.euiccInfo2

    /**
     * 列出通道上的配置文件
     */
    fun listProfiles(channel: EuiccChannel): List<LocalProfileInfo> = channel.lpa.profiles

    /**
     * 启用配置文件，成功返回true
     */
    fun enableProfile(channel: EuiccChannel, iccid: String): Boolean = channel.lpa.enableProfile(iccid)

    /**
     * 禁用配置文件，成功返回true
     */
    fun disableProfile(channel: EuiccChannel, iccid: String): Boolean = channel.lpa.disableProfile(iccid)

    /**
     * 在指定的通道上执行操作，出错时返回null
     */
    suspend fun <T> withChannel(logicalSlotId: Int, portId: Int, block: suspend (EuiccChannel) -> T): T? {
        // Any exception from opening the channel or from block is caught here.
        return try {
            getChannelManager().withEuiccChannel(logicalSlotId, portId) { channel ->
                block(channel)
            }
        } catch (e: Exception) {
            Log.e("EuiccManager", "Unable to use channel: $logicalSlotId, $portId", e)
            // When block itself returns null, callers cannot tell that result apart from this
            // failure value.
            null
        }
    }
}
