package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's envelope for the auth, profile and account calls: success, error details and the
 * payload in obj. statusCode repeats the status the backend meant when it answers 200 with
 * success false, for example 429 for too many attempts.
 */
data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorMsg") val errorMsg: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("obj") val obj: T? = null
)
