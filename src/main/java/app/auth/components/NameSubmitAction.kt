/*
 * Validates a registration name and, if it passes, clears old errors, sets loading and launches
 * registration on the view model's scope. Every outcome is reported through the passed-in states,
 * not through a return value.
 */
package app.auth.components

import androidx.compose.runtime.MutableState
import app.auth.register.RegisterLambda
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class NameSubmitAction(
    private val viewModel: StepAuthViewModel,
    private val email: String,
    private val password: String,
    private val name: String,
    private val emptyNameMessage: String,
    private val tooShortMessage: String,
    private val tooLongMessage: String,
    private val nameError: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val submitError: MutableState<String?>,
    private val resultState: MutableState<Any?>
) : () -> Unit {

    override operator fun invoke() {
        // The checks run in order and stop at the first failure, so an all-space name gets the
        // empty message rather than the too-short one.
        if (name.isBlank()) {
            nameError.value = emptyNameMessage
            return
        }

        // Length counts untrimmed characters, so " a " has length 3 and passes.
        if (name.length < 2) {
            nameError.value = tooShortMessage
            return
        }

        if (name.length > 50) {
            nameError.value = tooLongMessage
            return
        }

        nameError.value = null
        loading.value = true
        submitError.value = null

        // The success callback sets resultState to true, and loading and submitError are handed
        // over with it.
        val exceptionCallback = ResultMessageHandler(1, { resultState.value = true }, loading, submitError)
        viewModel.viewModelScope.launch {
            // Registration sends the code already stored on the view model as verifiedCode,
            // together with this action's email, password and name.
            RegisterLambda(viewModel, email, password, viewModel.verifiedCode, exceptionCallback, name).invoke()
        }
    }
}
