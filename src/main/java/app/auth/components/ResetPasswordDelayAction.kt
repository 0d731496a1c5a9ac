/*
 * Suspends for two seconds, sets the given visibility state to false, then calls onDone and then
 * onFinished.
 */
package app.auth.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ResetPasswordDelayAction(
    onDone: () -> Unit,
    onFinished: () -> Unit,
    visibleState: MutableState<Boolean>
) {
    delay(2000)
    visibleState.value = false
    onDone()
    onFinished()
}
