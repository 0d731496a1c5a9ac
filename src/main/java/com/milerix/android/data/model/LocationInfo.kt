/*
 * Carries one covered country or area through a Parcel, writing code then name and reading them
 * back in that order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One country or area a package covers.
 */
data class LocationInfo(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        /**
         * code may come back null, but name is read with !!, so a Parcel holding a null name
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = LocationInfo(parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<LocationInfo?>(size)
    }
}
