package esim

import model.DownloadState

/**
 * 尚未开始下载
 */
object DownloadIdle : DownloadState()
