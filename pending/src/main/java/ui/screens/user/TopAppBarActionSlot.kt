/*
 * Picks one top app bar action from targetState and forwards its click to the view model.
 */
package ui.screens.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.TopAppBarActionSlot(targetState: Int, viewModel: PhysicalEsimViewModel) {
    // Only state 0 refreshes profiles; every other value, negatives included, shows the add-dialog
    // button instead.
    when (targetState) {
        0 -> {
            IconButton(onClick = { viewModel.refreshProfiles() }) {
                PhysicalEsimComposables.LambdaHolder.contentSlot3()
            }
        }
        else -> {
            IconButton(onClick = { viewModel.showAddDialog() }) {
                FabIconHolder.contentSlotC()
            }
        }
    }
}
