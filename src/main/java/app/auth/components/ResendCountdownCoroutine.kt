/*
 * Suspend helper that, when countdown is positive, waits one second and then decrements it by one.
 */
package app.auth.components

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun ResendCountdownCoroutine(
    countdown: MutableIntState
) {
    // At zero or below it returns immediately, so the decrement never takes the value below zero.
    if (countdown.intValue > 0) {
        delay(1000)
        countdown.intValue--
    }
}
