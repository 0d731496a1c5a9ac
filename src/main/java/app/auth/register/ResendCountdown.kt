/*
 * Counts the resend cooldown down from 60 to 1 once a second, then zeroes it and allows resending.
 */
package app.auth.register

import com.milerix.android.ui.screens.auth.AuthViewModel
import kotlinx.coroutines.delay

internal suspend fun resendCountdown(viewModel: AuthViewModel) {
    val formState = viewModel.formState
    for (i in 60 downTo 1) {
        formState.value = formState.value.copy(cooldownSeconds = i)
        delay(1000)
    }
    formState.value = formState.value.copy(cooldownSeconds = 0, canResend = true)
}
