/*
 * Holds a profile update's first name, last name and optional phone, serialized by Gson under
 * matching keys and written to a Parcel as three strings in declaration order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("firstName")
    val firstName: String,
    
    @SerializedName("lastName")
    val lastName: String,
    
    @SerializedName("phone")
    val phone: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // writeString accepts null, so a missing phone is stored in the parcel as a null string.
        parcel.writeString(phone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateProfileRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileRequest = UpdateProfileRequest(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int): Array<UpdateProfileRequest?> = arrayOfNulls(size)
    }
}
