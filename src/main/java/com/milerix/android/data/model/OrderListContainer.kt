/*
 * Holds one page of orders together with its pagination details, as named by the JSON keys, and
 * can pack both into an Android Parcel. writeToParcel writes the order count, then each order,
 * then the pagination block, and CREATOR reads them back in that same sequence, so the two sides
 * must change together.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderListContainer(
    @SerializedName("items") val items: List<Order>,
    @SerializedName("pagination") val pagination: PaginationInfo
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many order records follow.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        pagination.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<OrderListContainer> {
        override fun createFromParcel(parcel: Parcel): OrderListContainer {
            val size = parcel.readInt()
            // Sized from the written count; a count of 0 gives an empty list and the loop below
            // never runs.
            val items = ArrayList<Order>(size)
            for (i in 0 until size) {
                items.add(Order.CREATOR.createFromParcel(parcel))
            }
            return OrderListContainer(
                items,
                PaginationInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderListContainer?> {
            return arrayOfNulls(size)
        }
    }
}
