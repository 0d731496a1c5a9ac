package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Tokens and user that login, registration and token refresh return; AuthManager stores them.
 * token and refreshToken are JWTs whose payload carries exp (seconds), sub and email.
 */
data class AuthData(
    @SerializedName("token") val token: String,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("user") val user: User
)
