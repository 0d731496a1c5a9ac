/*
 * Suspending call that passes logout on to the view model's auth manager.
 */
package app.store

class LogoutLambda(val viewModel: StoreViewModel) {
    suspend fun invoke() {
        viewModel.authManager.logout()
    }
}
