/*
 * Request body for a password change, sent with the current and the new password.
 */
package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("currentPassword") val currentPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
