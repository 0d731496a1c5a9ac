/*
 * Binds a view model to fixed range bounds, so a coroutine can call the object to run
 * processNotifications over them.
 */
package ui.screens.user

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel

class PhysicalEsimRefreshCoroutine(
    private val model: PhysicalEsimViewModel,
    private val rangeStart: Int,
    private val rangeEnd: Int
) {
    suspend operator fun invoke() {
        model.processNotifications(rangeStart, rangeEnd)
    }
}
