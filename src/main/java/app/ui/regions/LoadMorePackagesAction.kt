/*
 * Appends the next page of a region's packages to the view model's shared state. It raises
 * isLoadingMore, asks the view model's apiService for currentPage + 1 with an optional search
 * filter, and on success adds the new items and takes hasMorePackages and currentPage from the
 * reply. A failed HTTP status, an unsuccessful body or any thrown exception becomes a user-facing
 * message in error, and isLoadingMore is cleared.
 */
package app.ui.regions

import com.milerix.android.R
import com.milerix.android.utils.NetworkErrorHandler
import com.milerix.android.di.Dependencies

class LoadMorePackagesAction(
    private val viewModel: RegionPackagesViewModel,
    private val regionCode: String,
    private val query: String
) {

    /**
     * Fetches the page after currentPage and appends it to the packages already shown. It sets
     * only isLoadingMore, so an error from an earlier attempt stays until this request succeeds.
     */
    suspend operator fun invoke() {
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isLoadingMore = true
        )

        try {
            // The page number comes from the state as it is now, so with currentPage 1 this asks
            // for page 2.
            val nextPage = viewModel._uiState.value.currentPage + 1
            // A blank query is sent as no filter
            val searchQuery = if (query.isBlank()) null else query
            val response = viewModel.apiService.getRegionPackages(
                regionCode, nextPage, search = searchQuery
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body?.success == true) {
                    val packages = body.data ?: emptyList()
                    val pagination = body.pagination
                    // The old list is read again at write time and the new items are joined after
                    // it. Without pagination in the reply, hasMorePackages becomes false and
                    // currentPage falls back to the requested page, for example 2.
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoadingMore = false,
                        packages = viewModel._uiState.value.packages + packages,
                        hasMorePackages = pagination?.hasNext ?: false,
                        currentPage = pagination?.page ?: nextPage,
                        error = null
                    )
                } else {
                    // The failure paths throw into the catch below, so there is only one place
                    // that writes error.
                    throw Exception(
                        body?.errorMsg
                            ?: Dependencies.context.getString(R.string.failed_load_packages)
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
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoadingMore = false, error = userFriendlyError
            )
        }
    }
}
