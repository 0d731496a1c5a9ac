/*
 * Loads one package by its code through the view model's API service and records the result in the
 * view model's detail state. The flow sets a loading flag, makes the call, then ends in one of
 * three ways: the package is stored in the state and appended to the view model's cache, a fixed
 * not-found message is shown, or NetworkErrorHandler builds a message from the HTTP code or the
 * thrown exception. Each branch, including the catch, sets isLoading back to false.
 */
package app.singlepackage.detail

import android.util.Log

import com.milerix.android.data.model.SinglePackageResponse
import com.milerix.android.di.Dependencies
import com.milerix.android.ui.screens.singlepackage.SinglePackageDetailViewModel
import com.milerix.android.utils.NetworkErrorHandler

/** 单套餐详情：加载 */
internal class LoadPackageCoroutine(
    private val viewModel: SinglePackageDetailViewModel,
    private val packageCode: String,
) {
    suspend fun load() {
        // Clears any earlier error so a retry doesn't show a stale message, while copy keeps the
        // other fields.
        viewModel.detailState.value = viewModel.detailState.value.copy(isLoading = true, errorMessage = null)
        try {
            Log.d("SinglePackageDetailVM", "Calling API for package: $packageCode")

            val response = viewModel.apiService.getPackageByCode(packageCode)
            if (response.isSuccessful) {
                val body: SinglePackageResponse? = response.body()
                // A 2xx reply still counts as not found when success is false or missing, or when
                // data is null, and a null body fails this test.
                if (body?.success == true && body.data != null) {
                    val pkg = body.data
                    Log.d("SinglePackageDetailVM", "Successfully loaded package: ${pkg.name}")

                    // Append to cache
                    viewModel.cachedPackages = viewModel.cachedPackages + pkg

                    // Only this branch replaces packageItem, so the failure branches keep whatever
                    // item the state already held.
                    viewModel.detailState.value = viewModel.detailState.value.copy(
                        isLoading = false,
                        errorMessage = null,
                        packageItem = pkg
                    )
                } else {
                    Log.w("SinglePackageDetailVM", "API returned success=false or null data")
                    viewModel.detailState.value = viewModel.detailState.value.copy(isLoading = false, errorMessage = "未找到套餐信息")
                }
            } else {
                Log.e("SinglePackageDetailVM", "API call failed: ${response.code()} - ${response.message()}")
                // A non-2xx reply, such as 404, is mapped to a message from its status code alone.
                val errorMessage = NetworkErrorHandler.handleApiError(Dependencies.context, response.code(), null)
                viewModel.detailState.value = viewModel.detailState.value.copy(isLoading = false, errorMessage = errorMessage)
            }
        } catch (e: Exception) {
            Log.e("SinglePackageDetailVM", "Error loading package", e)
            // Exceptions thrown by the call end up here, and they use the same errorMessage field
            // as API failures.
            val errorMsg = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.context, e)
            viewModel.detailState.value = viewModel.detailState.value.copy(isLoading = false, errorMessage = errorMsg)
        }
    }
}
