/*
 * A suspend action that waits one second and then calls onDone, but only when the given state is
 * DownloadCompleted; any other state does nothing.
 */
package ui.screens.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import model.DownloadState

class DelayedCallbackAction(private val state: DownloadState, private val onDone: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state is DownloadCompleted) {
            delay(1000L)
            onDone()
        }
    }
}
