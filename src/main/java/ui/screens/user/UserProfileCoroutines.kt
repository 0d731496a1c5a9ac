/*
 * Wraps UserProfileViewModel work in small suspend callables, so the view model can launch each
 * one as a coroutine body.
 */
package ui.screens.user

/**
 * The coroutine bodies UserProfileViewModel launches: first load (the profile, then the orders),
 * refresh (orders, then the profile again), sign-out and profile update.
 */
class InitLoadCoroutine(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() = UserProfileLoader(viewModel).load()
}

class RefreshCoroutine(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() = OrderHistoryLoader(viewModel).load()
}

class SignOutCoroutine(private val viewModel: UserProfileViewModel) {
    suspend operator fun invoke() {
        viewModel.authManager.logout()
        // Reached only after logout returns; if logout throws, the user and orders stay as they
        // were.
        viewModel.uiState.value = viewModel.uiState.value.copy(user = null, orders = emptyList())
    }
}

class UpdateProfileCoroutine(
    private val viewModel: UserProfileViewModel,
    private val firstName: String,
    private val lastName: String,
    private val phone: String?
) {
    /**
     * A null phone is sent on as an empty string.
     */
    suspend operator fun invoke() = viewModel.updateProfileCoroutine(firstName, lastName, phone ?: "")
}
