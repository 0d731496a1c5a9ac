/*
 * Wraps one optional Package from a JSON response together with a success flag and a status code,
 * and writes them to a Parcel. writeToParcel puts an int marker before the package, and
 * createFromParcel reads that marker to decide whether to hand the parcel to Package.CREATOR, so
 * both sides and Package's own reader must use matching field order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SinglePackageResponse(
    @SerializedName("data")
    val data: Package?,
    
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("statusCode")
    val statusCode: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence marker followed by the package's own fields
        if (data == null) {
            // For example, null data, success true and statusCode 200 are written as the ints 0,
            // 1, 200.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        dest.writeInt(if (success) 1 else 0)
        dest.writeInt(statusCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SinglePackageResponse> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the marker, package, flag
         * and status reads aligned with the write order.
         */
        override fun createFromParcel(parcel: Parcel): SinglePackageResponse = SinglePackageResponse(
            if (parcel.readInt() == 0) null else Package.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<SinglePackageResponse?> = arrayOfNulls(size)
    }
}
