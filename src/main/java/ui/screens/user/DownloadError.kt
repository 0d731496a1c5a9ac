package ui.screens.user

import model.DownloadState

/**
 * A download that failed, with the message to show.
 */
data class DownloadError(val message: String) : DownloadState()
