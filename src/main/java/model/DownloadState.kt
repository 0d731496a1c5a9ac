package model

/**
 * 配置文件下载状态的基类：空闲、开始、进行中（DownloadingState）、完成、出错（DownloadError）等
 */
abstract class DownloadState
