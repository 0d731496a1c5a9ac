/*
 * Carries a single email address under the "email" JSON key and parcels it as one string, which
 * the secondary constructor reads back.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailCheckRequest(
    @SerializedName("email") val email: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailCheckRequest> {
        override fun createFromParcel(parcel: Parcel): EmailCheckRequest {
            return EmailCheckRequest(parcel)
        }

        override fun newArray(size: Int): Array<EmailCheckRequest?> {
            return arrayOfNulls(size)
        }
    }
}
