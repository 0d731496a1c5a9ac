/*
 * Asks the API whether an email is already registered and reports the answer through a
 * ResultMessageHandler callback. invoke first marks the view model's shared _stepState as loading
 * and clears its error, then reads existingUser from the response body and picks a localized
 * "exists" or "available" message. Every path, including HTTP failure and thrown exceptions,
 * resets isLoading before the callback runs, and the callback runs exactly once.
 */
package app.auth.register

import com.milerix.android.R
import com.milerix.android.ui.screens.auth.StepAuthViewModel
import app.auth.components.ResultMessageHandler

/**
 * 检查邮箱是否已存在的 Lambda
 *  - 调用接口获取邮箱状态，并通过回调通知 UI
 */
class EmailExistenceLambda(
    val this_checkEmailExistence: StepAuthViewModel,
    val email: String,
    val callback: ResultMessageHandler
) {
    suspend fun invoke() {
        try {
            this_checkEmailExistence._stepState.value = this_checkEmailExistence._stepState.value.copy(
                isLoading = true,
                error = null
            )

            val response = this_checkEmailExistence.apiService.checkEmailExistence(email)

            if (response.isSuccessful) {
                val existenceResponse = response.body()
                // A missing body, obj or existingUser all count as false, so such a response is
                // reported as available.
                val existingUser = existenceResponse?.obj?.existingUser == true
                val msg = if (existingUser) {
                    this_checkEmailExistence.appContext.getString(R.string.step_auth_email_validation_exists)
                } else {
                    this_checkEmailExistence.appContext.getString(R.string.step_auth_email_validation_available)
                }

                // error is left untouched here and stays null, because it was cleared at the start
                // of invoke.
                this_checkEmailExistence._stepState.value = this_checkEmailExistence._stepState.value.copy(
                    isLoading = false
                )

                callback.invoke(existingUser, msg)
            } else {
                val errorMsg = this_checkEmailExistence.appContext.getString(
                    R.string.step_auth_register_failed_with_code,
                    response.code().toString()
                )
                this_checkEmailExistence._stepState.value = this_checkEmailExistence._stepState.value.copy(
                    isLoading = false,
                    error = errorMsg
                )
                // The flag is false both here and for an available email, so the boolean alone
                // does not separate a failure from an available address; only the message differs.
                callback.invoke(false, errorMsg)
            }
        } catch (e: Exception) {
            // A null exception message becomes an empty string before it is formatted into the
            // network-error text.
            val errorMsg = this_checkEmailExistence.appContext.getString(
                R.string.step_auth_network_error,
                e.message ?: ""
            )
            this_checkEmailExistence._stepState.value = this_checkEmailExistence._stepState.value.copy(
                isLoading = false,
                error = errorMsg
            )
            callback.invoke(false, errorMsg)
        }
    }
}
