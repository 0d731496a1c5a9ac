/*
 * Login body with email, password and a verification code, all required by the Kotlin types.
 */
package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("verificationCode") val verificationCode: String
)
