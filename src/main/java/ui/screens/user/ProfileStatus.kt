package ui.screens.user

/**
 * 配置文件状态
 */
enum class ProfileStatus { ENABLED, DISABLED, UNKNOWN }
