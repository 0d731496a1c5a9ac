/*
 * Replaces the region's package list with page 1 of results for a query, and is called as a
 * suspend function from the view model's coroutine. It sets isLoading and clears error, then
 * requests page 1 through the view model's apiService. On success it swaps in the new list and
 * pagination. Each failure throws into the catch, which stores a user-facing message. regionInfo
 * is left as it was.
 */
package app.ui.regions

import com.milerix.android.R
import com.milerix.android.utils.NetworkErrorHandler
import com.milerix.android.di.Dependencies

class SearchPackagesAction(
    private val viewModel: RegionPackagesViewModel,
    private val regionCode: String,
    private val query: String
) {

    suspend operator fun invoke() {
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isLoading = true, error = null
        )

        try {
            // A blank query is sent as no filter
            val searchQuery = if (query.isBlank()) null else query
            val response = viewModel.apiService.getRegionPackages(
                regionCode, 1, search = searchQuery
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body?.success == true) {
                    val packages = body.data ?: emptyList()
                    val pagination = body.pagination

                    // Because the list is replaced, the next load-more call goes on from here. For
                    // example, currentPage 1 leads to a request for page 2 with the same query.
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        packages = packages,
                        hasMorePackages = pagination?.hasNext ?: false,
                        currentPage = pagination?.page ?: 1,
                        error = null
                    )
                } else {
                    throw Exception(
                        body?.errorMsg ?: Dependencies.context.getString(R.string.search_failed)
                    )
                }
            } else {
                val errorMsg = Dependencies.context.getString(
                    R.string.err_api_load_packages_with_code,
                    response.code()
                )
                throw Exception(errorMsg)
            }
        } catch (e: Exception) {
            val userFriendlyError =
                NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            // The earlier packages stay visible while error holds the failure message.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false, error = userFriendlyError
            )
        }
    }
}
