/*
 * Suspending callable that logs out through the owning StoreViewModel's authManager.
 */
package app.store

class LogoutSuspendLambda(
    val owner: StoreViewModel,
) {
    suspend operator fun invoke() {
        owner.authManager.logout()
    }
}
