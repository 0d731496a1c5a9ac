/*
 * Function object that handles a resend result. It always clears the sending flag. On success it
 * shows the success notice and restarts a 60-second countdown; on failure it stores the message.
 */
package app.auth.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ResendResultCallback(
    private val isSending: MutableState<Boolean>,
    private val showResendSuccess: MutableState<Boolean>,
    private val countdownSeconds: MutableIntState,
    private val errorMessage: MutableState<String?>
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        isSending.value = false
        if (success) {
            showResendSuccess.value = true
            countdownSeconds.intValue = 60
        } else {
            // On failure the success flag and countdown are left unchanged.
            errorMessage.value = message
        }
    }
}
