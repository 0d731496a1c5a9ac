package ui.screens.user

import model.DownloadState

/**
 * Inside this package this class takes precedence over kotlin.Error, so the built-in one needs its
 * full name.
 */
data class Error(val message: String) : DownloadState()
