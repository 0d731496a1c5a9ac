package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user, as login and the profile call return it and AuthManager stores it (as JSON).
 */
data class User(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("emailVerified") val emailVerified: Boolean,
    @SerializedName("status") val status: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("countryCode") val countryCode: String?
)
