/*
 * A no-argument callback whose behavior depends on baseIndex. With 0 it handles resending the
 * verification email; with any other value it reloads the profile through LoadProfile in the view
 * model's scope.
 */
package ui.screens.user

import com.milerix.android.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EmailVerifyAction(private val viewModel: EmailVerificationViewModel, private val baseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (baseIndex) {
            0 -> {
                val uiState = viewModel.mutableUiState
                val user = uiState.value.user
                if (user != null) {
                    // An already verified user gets an error message instead of an email. A null
                    // user, or canResend being false, makes the call do nothing.
                    if (user.emailVerified) {
                        uiState.value = uiState.value.copy(error = viewModel.context.getString(R.string.email_already_verified))
                    } else if (uiState.value.canResend) {
                        viewModel.viewModelScope.launch { viewModel.sendVerificationEmail(user) }
                    }
                }
            }
            else -> {
                viewModel.viewModelScope.launch { LoadProfile(viewModel)() }
            }
        }
    }
}
