/*
 * Wraps one email address, serialized by Gson under the key email and written to a Parcel as a
 * single string.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendRegistrationCodeRequest(
    @SerializedName("email")
    val email: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendRegistrationCodeRequest> {
        /**
         * The one string read here must be non-null; a parcel holding null throws at the !! check
         * instead of building a request.
         */
        override fun createFromParcel(parcel: Parcel): SendRegistrationCodeRequest = SendRegistrationCodeRequest(
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SendRegistrationCodeRequest?> = arrayOfNulls(size)
    }
}
