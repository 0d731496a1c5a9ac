/*
 * Suspends on the view model's eSIM load for the key, with no flag check.
 */
package esim.ui

private suspend fun EsimCallSuspendLambda(
    viewModel: EsimViewModel,
    key: String
) {
    viewModel.loadEsim(key)
}
