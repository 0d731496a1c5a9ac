/*
 * Loads regions through the view model's API service and publishes loading, success or error
 * states into its mutable UI state. Each failure path ends in the catch block, which turns it into
 * a user-friendly message: an HTTP error status, a body without success, or a thrown exception.
 */
package app.ui.regions

import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.NetworkErrorHandler

internal suspend fun RegionLoadCoroutine(vm: RegionListViewModel) {
    val state = vm.mutableUiState
    // Clears any earlier error while marking loading. The current region list stays in place while
    // the request runs.
    state.value = state.value.copy(isLoading = true, error = null)
    try {
        val resp = vm.apiService.getRegions()
        if (resp.isSuccessful) {
            val body = resp.body()
            if (body?.success == true) {
                // A successful body with null data yields an empty list rather than an error.
                val list = body.data ?: emptyList<Any>()
                state.value = RegionListUiState(isLoading = false, regions = list, error = null)
            } else {
                val errorMessage = body?.errorMsg ?: Dependencies.context.getString(R.string.error_load_regions_failed)
                throw Exception(errorMessage)
            }
        } else {
            // The status is thrown so the shared catch block formats it. For example, code 500 is
            // inserted into the status message resource.
            val httpMsg = Dependencies.context.getString(R.string.error_service_status_message, resp.code())
            throw Exception(httpMsg)
        }
    } catch (e: Exception) {
        // 所有异常都转换为用户可读的错误信息
        val userFriendlyMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
        // copy keeps the previous regions, so a failed reload does not wipe a list that was
        // already shown.
        state.value = state.value.copy(isLoading = false, error = userFriendlyMessage)
    }
}
