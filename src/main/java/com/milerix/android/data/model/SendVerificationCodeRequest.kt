/*
 * Pairs an email with a type string, both serialized by Gson under the same key names, and copies
 * them through a Parcel as two strings, email first.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendVerificationCodeRequest(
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

    companion object CREATOR : Parcelable.Creator<SendVerificationCodeRequest> {
        /**
         * The reads must follow the write order above, since two consecutive strings carry no
         * labels and a mismatch would exchange email and type without any error.
         */
        override fun createFromParcel(parcel: Parcel): SendVerificationCodeRequest = SendVerificationCodeRequest(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SendVerificationCodeRequest?> = arrayOfNulls(size)
    }
}
