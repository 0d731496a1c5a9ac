package app.auth.components

import com.milerix.android.ui.screens.auth.AuthViewModel

// Passes the e-mail on to the view model unless it is blank
suspend fun EmailSubmitAction(viewModel: AuthViewModel, email: String) {
    // A blank e-mail leaves the view model's current value unchanged.
    if (!email.isBlank()) {
        viewModel.updateEmail(email)
    }
}
