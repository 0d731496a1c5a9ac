/*
 * Acts as a text-field change callback that stores each new value in the shared text state and
 * sets the validity state by kind: kinds 0 and 1 mark non-blank input valid, and any other kind
 * resets validity to null.
 */
package ui.screens.user

import androidx.compose.runtime.MutableState

internal class FieldUpdateHandler(
    private val textState: MutableState<String?>,
    private val validityState: MutableState<Boolean?>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        when (kind) {
            0 -> {
                textState.value = newValue
                validityState.value = newValue.isNotBlank()
            }
            1 -> {
                textState.value = newValue
                validityState.value = newValue.isNotBlank()
            }
            else -> {
                textState.value = newValue
                validityState.value = null
            }
        }
    }
}
