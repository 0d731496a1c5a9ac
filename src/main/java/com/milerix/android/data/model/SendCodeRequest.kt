/*
 * Holds an email and a type string, which Gson serializes under the keys email and type, and which
 * writeToParcel and CREATOR copy through a Parcel in that order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendCodeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("type")
    val type: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendCodeRequest> {
        /**
         * Both fields are strings, so reading them out of order would not fail but would silently
         * swap email and type.
         */
        override fun createFromParcel(parcel: Parcel): SendCodeRequest = SendCodeRequest(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SendCodeRequest?> = arrayOfNulls(size)
    }
}
