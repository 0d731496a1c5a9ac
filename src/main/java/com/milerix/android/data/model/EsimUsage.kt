/*
 * Lets one eSIM's total, used and remaining volumes travel in a Parcel by writing the three
 * doubles in a fixed order and reading them back in that order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data volumes of one eSIM, in bytes.
 */
data class EsimUsage(
    @SerializedName("totalVolume") val totalVolume: Double,
    @SerializedName("usedVolume") val usedVolume: Double,
    @SerializedName("remainVolume") val remainVolume: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order total, used, remain must match the reads in createFromParcel, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(totalVolume)
        dest.writeDouble(usedVolume)
        dest.writeDouble(remainVolume)
    }

    companion object CREATOR : Parcelable.Creator<EsimUsage> {
        override fun createFromParcel(parcel: Parcel) =
            EsimUsage(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int) = arrayOfNulls<EsimUsage?>(size)
    }
}
