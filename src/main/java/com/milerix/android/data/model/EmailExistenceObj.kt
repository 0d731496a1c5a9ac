/*
 * Pairs an email address with whether a user already exists for it. Gson maps it from JSON, and it
 * is parcelled as an int-encoded boolean followed by the string.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailExistenceObj(
    @SerializedName("existingUser") val existingUser: Boolean,
    @SerializedName("email") val email: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (existingUser) 1 else 0)
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<EmailExistenceObj> {
        override fun createFromParcel(parcel: Parcel): EmailExistenceObj {
            return EmailExistenceObj(parcel)
        }

        override fun newArray(size: Int): Array<EmailExistenceObj?> {
            return arrayOfNulls(size)
        }
    }
}
