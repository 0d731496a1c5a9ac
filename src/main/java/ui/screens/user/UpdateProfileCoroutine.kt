/*
 * Sends a profile update for UserProfileViewModel and reports the outcome through _uiState. It
 * marks the update as running, reads the token and calls updateProfile with a Bearer header. On
 * success it sets updateProfileSuccess and calls refresh(), and every path, failures included,
 * clears isUpdatingProfile.
 */
package ui.screens.user

import com.milerix.android.R
import com.milerix.android.data.model.UpdateProfileRequest
import com.milerix.android.di.Dependencies

internal suspend fun UserProfileViewModel.updateProfileCoroutine(profileName: String, profileCode: String, profileTag: String) {
        val authManager = this.authManager
        val apiService = this.apiService
        // Clearing success and error first stops a result from an earlier attempt from showing
        // during this one.
        _uiState.value = _uiState.value.copy(isUpdatingProfile = true, updateProfileSuccess = false, updateProfileError = null)
        try {
            val token = authManager.getToken()
            // Without a token no request is sent, and needReloginSmart chooses between the
            // login-required text and a retry text.
            if (token == null) {
                val needRelogin = com.milerix.android.utils.GlobalTokenManager.needReloginSmart()
                println("UserViewModel: updateUserProfile token is null - smart check result: $needRelogin")
                _uiState.value = _uiState.value.copy(isUpdatingProfile = false, updateProfileError = if (needRelogin) Dependencies.getContext().getString(R.string.authentication_required_please_login) else "Network request failed, please retry", needRelogin = needRelogin)
                return
            }
            val response = apiService.updateProfile("Bearer $token", UpdateProfileRequest(profileName, profileCode, profileTag))
            if (response.isSuccessful) {
                _uiState.value = _uiState.value.copy(isUpdatingProfile = false, updateProfileSuccess = true)
                refresh()
            } else {
                // On a 401, a needed relogin leaves the error null and logs out; otherwise the
                // session is kept and a retry text is shown.
                if (response.code() == 401) {
                    val needRelogin = com.milerix.android.utils.GlobalTokenManager.needReloginSmart()
                    println("UserViewModel: updateUserProfile 401 error - smart check result: $needRelogin")
                    _uiState.value = _uiState.value.copy(isUpdatingProfile = false, updateProfileError = if (!needRelogin) "Network request failed, please retry" else null, needRelogin = needRelogin)
                    if (needRelogin) { authManager.logout(); }
                } else {
                    // Any other failed status becomes a message built from the status code alone.
                    val apiErrorMessage = com.milerix.android.utils.NetworkErrorHandler.handleApiError(Dependencies.getContext(), response.code(), null)
                    _uiState.value = _uiState.value.copy(isUpdatingProfile = false, updateProfileError = apiErrorMessage)
                }
            }
        } catch (e: Exception) {
            // Exceptions from reading the token, the request, refresh or logout all end here, with
            // a message built from the exception.
            val userFriendlyMessage = com.milerix.android.utils.NetworkErrorHandler.getUserFriendlyErrorMessage(Dependencies.getContext(), e)
            _uiState.value = _uiState.value.copy(isUpdatingProfile = false, updateProfileError = userFriendlyMessage)
        }
    }
