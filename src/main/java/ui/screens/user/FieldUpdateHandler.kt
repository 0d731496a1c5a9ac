package ui.screens.user

import androidx.compose.runtime.MutableState
import text.StringUtils

internal class FieldUpdateHandler(
    private val textState: MutableState<String?>,
    private val validityState: MutableState<Boolean?>,
    private val kind: Int
) : (String) -> Unit {
    /**
     * Kinds 0 and 1 store the text and its validateInput result. Any other kind stores the text
     * and resets validity to null.
     */
    override fun invoke(newValue: String) {
        when (kind) {
            0 -> {
                textState.value = newValue
                validityState.value = StringUtils.validateInput(newValue)
            }
            1 -> {
                textState.value = newValue
                validityState.value = StringUtils.validateInput(newValue)
            }
            else -> {
                textState.value = newValue
                validityState.value = null
            }
        }
    }
}
