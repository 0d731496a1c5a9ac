package esim.channel

// 定义通道信息结构
data class ChannelInfo(
    val slotId: Int,
    val portId: Int,
    val name: String?,
    val imei: String?,
    val freeMemory: String?
)
