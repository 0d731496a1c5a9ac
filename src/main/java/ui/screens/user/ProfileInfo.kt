package ui.screens.user

/**
 * 配置文件信息数据类
 * @param iccid 配置文件的ICCID
 * @param displayName 配置文件的显示名称
 * @param state 配置文件的当前状态
 * @param providerName 配置文件的提供商名称
 */
data class ProfileInfo(
    @JvmField val iccid: String,
    val displayName: String,
    val state: ProfileStatus,
    val providerName: String,
    val classType: Int = 0
)

/** 界面代码里配置文件的名字 */
typealias EsimProfile = ProfileInfo
