/*
 * Draws the physical eSIM channel screen from an EsimState holder, showing exactly one of four
 * views: a loading card, an error card with retry, an empty card, or a titled list of channel
 * cards. Every read goes through uiState.value, so the screen recomposes when the state changes.
 * Each row wraps the caller's onChannelClick and onQuickApply handlers together with its channel,
 * using 0 for the card click and 1 for quick apply.
 */
package ui.screens.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.StateComponents.EmptyStateCard
import app.ui.components.StateComponents.ErrorStateCard
import app.ui.components.StateComponents.LoadingStateCard
import com.milerix.android.R
import esim.components.EsimChannelCard
import com.milerix.android.ui.screens.user.PhysicalEsimViewModel

@Composable
internal fun PhysicalEsimScreenContent(
    vm: PhysicalEsimViewModel,
    uiState: State<EsimState>,
    onChannelClick: Function2<*, *, *>,
    onQuickApply: Function2<*, *, *>,
    paddingValues: PaddingValues,
) {
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopStart) {
        // The branches are checked in order, so loading takes priority over an error, and an error
        // over an empty list. For example, if loading is true and an error is set, only the
        // loading card shows.
        when {
            uiState.value.isChannelsLoading -> LoadingStateCard(message = stringResource(R.string.loading))
            // The branch condition has already ruled out null, which guards the !! below.
            uiState.value.channelsError != null -> ErrorStateCard(
                message = uiState.value.channelsError!!,
                onRetry = remember(vm) { { PhysicalEsimActionCallback(vm, 1).invoke(); Unit } }
            )
            uiState.value.channels.isEmpty() -> EmptyStateCard(message = stringResource(R.string.no_channels))
            else -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.physical_coverage),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(16.dp)
                )
                // The list gets 16dp side insets and 8dp top and bottom padding, on top of the
                // outer paddingValues, with 12dp between consecutive cards.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = {
                        items(uiState.value.channels) { channel ->
                            EsimChannelCard(
                                channel = channel,
                                onClick = remember(onChannelClick, channel) { ViewModelActionCallback(onChannelClick, channel, 0) },
                                onQuickApply = remember(onQuickApply, channel) { ViewModelActionCallback(onQuickApply, channel, 1) }
                            )
                        }
                    }
                )
            }
        }
    }
}
