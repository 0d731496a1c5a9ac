/*
 * Lets one order line (package id, optional name, quantity and price) be written into a Parcel,
 * which is how Order nests its items.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One line of an order: a package and how many of it.
 */
data class OrderItemDetail(
    @SerializedName("packageId") val packageId: String,
    @SerializedName("packageName") val packageName: String?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageId)
        dest.writeString(packageName)
        dest.writeInt(quantity)
        dest.writeDouble(price)
    }

    companion object CREATOR : Parcelable.Creator<OrderItemDetail> {
        /**
         * Reads in write order: string, nullable string, int, double; a null packageId throws
         * because of !!.
         */
        override fun createFromParcel(parcel: Parcel) = OrderItemDetail(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderItemDetail?>(size)
    }
}
