package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * Registration from the app's step flow: the account is created once the emailed code matches.
 */
data class AppRegisterRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("verifyCode") val verifyCode: String,
    @SerializedName("name") val name: String
)
