/*
 * Wraps a text-change callback so that each accepted edit is forwarded and the paired error state
 * is then cleared. Some field kinds add digit-only, length-capped filtering. Instances are passed
 * directly as onValueChange lambdas.
 */
package app.auth.components

import androidx.compose.runtime.MutableState

/**
 * Forwards the input to [onChange] and then clears [valueState]; kinds 2 and 6 only accept
 * up to 6 digits.
 */
internal class TextInputHandler(
    private val kind: Int,
    private val onChange: (String) -> Unit,
    private val valueState: MutableState<String?>,
) : (String) -> Unit {

    /**
     * Kinds 0, 1, 3, 4, 5 and any unknown kind behave the same way: forward the text, then clear
     * the error.
     */
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                onChange(s)
                valueState.value = null
            }
            1 -> {
                onChange(s)
                valueState.value = null
            }
            2 -> {
                // A rejected edit, such as "12a" or "1234567", skips both steps, so the field
                // keeps its previous text and any error stays. An empty string passes.
                if (s.length <= 6 && s.all { c -> c.isDigit() }) {
                    onChange(s)
                    valueState.value = null
                }
            }
            3 -> {
                onChange(s)
                valueState.value = null
            }
            4 -> {
                onChange(s)
                valueState.value = null
            }
            5 -> {
                onChange(s)
                valueState.value = null
            }
            6 -> {
                if (s.length <= 6 && s.all { c -> c.isDigit() }) {
                    onChange(s)
                    valueState.value = null
                }
            }
            else -> {
                onChange(s)
                valueState.value = null
            }
        }
    }
}
