package ui.screens.user

/**
 * Helper to load current user and verification status.
 */
suspend fun loadCurrentUser(viewModel: EmailVerificationViewModel) {
    // When there is no user, the state is left unchanged.
    val currentUser = viewModel.authManager.getUser()
    currentUser?.let { user ->
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            user = user,
            isEmailVerified = user.emailVerified
        )
    }
}
