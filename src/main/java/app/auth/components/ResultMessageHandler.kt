/*
 * Turns a (success, message) callback into updates of shared loading and error state, with mode
 * deciding how each outcome is handled.
 */
package app.auth.components

import androidx.compose.runtime.MutableState

class ResultMessageHandler(
    private val mode: Int,
    private val onComplete: () -> Unit,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, message: String) {
        // In every mode, loading is cleared before the outcome is handled.
        when (mode) {
            // In mode 0, success shows the message as error text and stays on screen, while
            // failure clears the text and calls onComplete.
            0 -> {
                loading.value = false
                if (success) {
                    errorMessage.value = message
                } else {
                    errorMessage.value = null
                    onComplete()
                }
            }

            else -> {
                loading.value = false
                if (success) {
                    onComplete()
                } else {
                    errorMessage.value = message
                }
            }
        }


    }

}
