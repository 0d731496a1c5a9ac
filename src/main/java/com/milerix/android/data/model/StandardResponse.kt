/*
 * Writes the response's flag and its two error strings to a Parcel in the order success,
 * errorCode, errorMsg, and rebuilds them in that order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Standard API response model with a success flag and error details
 */
data class StandardResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("errorMsg")
    val errorMsg: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel maps any
        // non-zero int back to true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(errorMsg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StandardResponse> {
        override fun createFromParcel(parcel: Parcel): StandardResponse = StandardResponse(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<StandardResponse?> = arrayOfNulls(size)
    }
}
