/*
 * Routes one callback value into a Compose MutableState<Any>, and the integer kind picks how. Most
 * kinds store the argument as a String. Kind 3 flips a Boolean. Kinds 15–23 replace a single field
 * of a LoginStepData or RegisterStepData through copy. Because the state is typed Any, every
 * branch casts, so a kind paired with the wrong value or state type fails at run time with
 * ClassCastException.
 */
package ui.screens.user

import androidx.compose.runtime.MutableState
import app.auth.register.LoginStepData
import app.auth.register.RegisterStepData

class StateSetter(
    val state: MutableState<Any>,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any kind outside 0–24, including a negative one, falls to the else branch, which needs
        // an Int argument.
        when (kind) {
            0 -> state.value = p1 as String
            1 -> state.value = p1 as String
            2 -> state.value = p1 as String
            // Kind 3 ignores p1 and needs the state to already hold a Boolean; for example, false
            // becomes true.
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = p1 as String
            5 -> state.value = p1 as String
            6 -> state.value = p1 as String
            7 -> state.value = p1 as String
            8 -> state.value = p1 as String
            9 -> state.value = p1 as String
            10 -> state.value = p1 as String
            11 -> state.value = p1 as String
            12 -> state.value = p1 as String
            13 -> state.value = p1 as String
            14 -> state.value = p1 as String
            // The state must already hold a LoginStepData; copy keeps its other fields and the
            // whole value is replaced with the new instance.
            15 -> state.value = (state.value as LoginStepData).copy(email = p1 as String)
            16 -> state.value = (state.value as LoginStepData).copy(password = p1 as String)
            17 -> state.value = (state.value as LoginStepData).copy(verificationCode = p1 as String)
            // Same pattern as kinds 15–17, but the state must hold a RegisterStepData, or the cast
            // throws.
            18 -> state.value = (state.value as RegisterStepData).copy(email = p1 as String)
            19 -> state.value = (state.value as RegisterStepData).copy(verificationCode = p1 as String)
            20 -> state.value = (state.value as RegisterStepData).copy(name = p1 as String)
            21 -> state.value = (state.value as RegisterStepData).copy(password = p1 as String)
            22 -> state.value = (state.value as RegisterStepData).copy(confirmPassword = p1 as String)
            23 -> state.value = (state.value as RegisterStepData).copy(phone = p1 as String)
            24 -> state.value = p1 as String
            else -> state.value = p1 as Int
        }
    }
}
