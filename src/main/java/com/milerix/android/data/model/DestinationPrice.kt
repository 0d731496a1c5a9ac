/*
 * A price amount with its currency, mapped from JSON by Gson and parcelled as a double then a
 * string. The Parcel constructor reads the values in that same order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DestinationPrice(
    @SerializedName("price") val price: Double,
    @SerializedName("currency") val currency: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must stay in step with the reads in the secondary constructor.
        parcel.writeDouble(price)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<DestinationPrice> {
        override fun createFromParcel(parcel: Parcel): DestinationPrice {
            return DestinationPrice(parcel)
        }

        override fun newArray(size: Int): Array<DestinationPrice?> {
            return arrayOfNulls(size)
        }
    }
}
