/*
 * Loads one eSIM's details for the view model and writes the outcome into its shared UI state. The
 * invoke method reads a stored token, calls the details endpoint with a Bearer header, and on
 * success stores the eSIM and opens the details view. A missing token or a 401 reply asks
 * GlobalTokenManager whether a relogin is needed, sets needRelogin, clears the error and logs out
 * only when that check says so. Other failures, including thrown exceptions, end loading with a
 * localized message.
 */
package esim.ui

import com.milerix.android.R
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler

class EsimDetailsLambda(
    private val viewModel: EsimViewModel,
    private val esimId: String
) {
    suspend operator fun invoke() {
        val state = viewModel._uiState
        try {
            // The run block returns from invoke, so no request is made without a token.
            val token = viewModel.authManager.getToken() ?: run {
                val needRelogin = GlobalTokenManager.needReloginSmart()
                println("EsimViewModel: getEsimDetails 无token - 智能检查结果: $needRelogin")
                state.value = state.value.copy(
                    isLoading = false,
                    error = null,
                    needRelogin = needRelogin
                )
                if (needRelogin) {
                    viewModel.authManager.logout()
                }
                return
            }
            
            val response = viewModel.apiService.getEsimDetails(esimId, "Bearer $token")
            
            if (response.isSuccessful) {
                // A successful reply whose body or obj is null still ends as a load error.
                val esim = response.body()?.obj
                if (esim != null) {
                    state.value = state.value.copy(isLoading = false, selectedEsim = esim, showEsimDetails = true)
                } else {
                    state.value = state.value.copy(
                        isLoading = false,
                        error = Dependencies.getContext().getString(R.string.store_esim_load_error)
                    )
                }
            } else {
                val errorMessage = when (response.code()) {
                    401 -> {
                        val needRelogin = GlobalTokenManager.needReloginSmart()
                        println("EsimViewModel: getEsimDetails 401错误 - 智能检查结果: $needRelogin")
                        state.value = state.value.copy(
                            isLoading = false,
                            error = null,
                            needRelogin = needRelogin
                        )
                        if (needRelogin) {
                            viewModel.authManager.logout()
                        }
                        // Returning here skips the generic error assignment below, so a 401 never
                        // sets an error message.
                        return
                    }
                    else -> Dependencies.getContext().getString(R.string.store_esim_load_error)
                }
                state.value = state.value.copy(isLoading = false, error = errorMessage)
            }
        } catch (e: Exception) {
            val errorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.getContext(), e)
            state.value = state.value.copy(isLoading = false, error = errorMessage)
        }
    }
}
