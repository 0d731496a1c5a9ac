/*
 * Logs the user out by suspending on the store view model's authManager.
 */
package app.store

class LogoutAction(
    private val viewModel: StoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.authManager.logout()
    }
}
