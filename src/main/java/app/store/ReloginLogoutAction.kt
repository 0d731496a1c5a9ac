/*
 * Suspends while the view model's authManager logs out, called after a 401.
 */
package app.store

class ReloginLogoutAction(
    private val viewModel: StoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.authManager.logout()
    }
}
