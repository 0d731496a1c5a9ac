package ui.screens.user

import model.DownloadState

/**
 * 激活码已通过校验，下载即将开始
 */
object DownloadStarting : DownloadState()

/**
 * 配置文件已下载并安装到eUICC
 */
object DownloadCompleted : DownloadState()

/**
 * 下载后配置文件列表已刷新
 */
object LoadedState : DownloadState()
