/*
 * Asks the view model to load the eSIM list from a suspend context.
 */
package esim.ui

suspend fun LoadOnceCoroutine(viewModel: EsimViewModel) {
        viewModel.loadEsimList()
    }
