/*
 * Holds the channel and profile lists, each with its own loading flag and error, plus the selected
 * channel, a pending operation string and the profile download state.
 */
package ui.screens.user

import model.DownloadState

data class EsimState(
    val channels: List<ChannelInfo>,
    val profiles: List<ProfileInfo>,
    val isChannelsLoading: Boolean,
    val isProfilesLoading: Boolean,
    val selectedChannel: ChannelInfo?,
    val channelsError: String?,
    val profilesError: String?,
    val pendingOperation: String?,
    val downloadState: DownloadState
)
