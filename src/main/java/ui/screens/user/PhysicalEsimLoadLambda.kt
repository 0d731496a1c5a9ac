/*
 * Loads the eUICC channel list into the view model's esim state, then hands the first channel to
 * the view model's notification processing, keeping loading and error flags in that same state.
 */
package ui.screens.user

import com.milerix.android.R
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.flow.update

class PhysicalEsimLoadLambda(private val viewModel: PhysicalEsimViewModel) {

    suspend fun load() {
        val context = viewModel.appContext
        try {
            // Clears any earlier error and raises the loading flag before scanning, so a retry
            // does not keep showing the old failure.
            viewModel._esimState.update { it.copy(isChannelsLoading = true, channelsError = null) }
            val channelInfos = viewModel.euiccManager.scanPorts()
            viewModel._esimState.update {
                it.copy(
                    channels = channelInfos.map { channel ->
                        ChannelInfo(
                            // The slot number is appended to the display name
                            name = "${channel.name ?: context.getString(R.string.unknown_channel_name)} (${channel.slotId})",
                            slotId = channel.slotId,
                            portId = channel.portId,
                            eid = channel.imei ?: context.getString(R.string.unknown_eid),
                            freeMemory = channel.freeMemory
                        )
                    },
                    isChannelsLoading = false
                )
            }
            // Read back from the state, not from the mapped list; when no channels are found
            // nothing is processed.
            val firstChannel = viewModel._esimState.value.channels.firstOrNull()
            if (firstChannel != null) {
                viewModel.processNotifications(firstChannel.slotId, firstChannel.portId)
            }
        } catch (e: Exception) {
            // Catches failures from both scanning and notification processing; in the latter case
            // the loaded channels stay alongside the error.
            viewModel._esimState.update {
                it.copy(
                    channelsError = "加载eUICC通道失败: ${e.message}",
                    isChannelsLoading = false
                )
            }
        }
    }
}
