/*
 * Plain email-check result flags and address, without Parcelable support or Gson annotations.
 */
package com.milerix.android.data.model

data class EmailCheckData(
    val existingUser: Boolean,
    val codeSent: Boolean,
    val requireVerification : Boolean,
    val email: String
)
