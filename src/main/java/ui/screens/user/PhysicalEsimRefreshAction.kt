/*
 * A suspend action that passes step and baseIndex to processNotifications and, once that call
 * returns, sets the view model's downloadState to LoadedState.
 */
package ui.screens.user

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel
import kotlinx.coroutines.CoroutineScope

class PhysicalEsimRefreshAction(private val viewModel: PhysicalEsimViewModel, private val step: Int, private val baseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.processNotifications(step, baseIndex)
        viewModel.downloadState.value = LoadedState
    }
}
