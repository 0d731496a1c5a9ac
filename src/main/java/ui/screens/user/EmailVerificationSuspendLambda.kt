/*
 * Suspend function object that ignores its scope argument and calls viewModel.refresh() in the
 * invoking coroutine.
 */
package ui.screens.user

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda: 在协程中调用 viewModel.refresh()
 */
class EmailVerificationSuspendLambda(val viewModel: EmailVerificationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
