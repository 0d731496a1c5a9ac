/*
 * Calling the instance runs the view model's processNotifications for the stored slot and port.
 */
package ui.screens.user

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel

class RefreshProfilesCoroutine(
    private val viewModel: PhysicalEsimViewModel,
    private val slotId: Int,
    private val portId: Int
) {
    operator fun invoke() {
        viewModel.processNotifications(slotId, portId)
    }
}
