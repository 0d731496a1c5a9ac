/*
 * Carries an email, a new password and a verification code, and writes them to a Parcel as three
 * strings in declaration order so the request can travel between Android components.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordRequest(
    val email: String,
    val newPassword: String,
    val verificationCode: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(newPassword)
        parcel.writeString(verificationCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResetPasswordRequest> {
        /**
         * Reads the strings back in the same order writeToParcel wrote them; a null string in the
         * parcel throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ResetPasswordRequest = ResetPasswordRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<ResetPasswordRequest?> = arrayOfNulls(size)
    }
}
