/*
 * Lets an order, with its nested line items, be put in a Parcel and rebuilt. writeToParcel and
 * createFromParcel must list the same fields in the same order and with the same types, and the
 * items rely on OrderItemDetail's own Parcelable code.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An order as the order list returns it. createdAt is an ISO time such as 2024-03-05T14:07:09.123Z.
 */
data class Order(
    @SerializedName("id") val id: String,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("status") val status: String,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("items") val items: List<OrderItemDetail>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This write order is the contract createFromParcel reads back; adding or moving a field on
     * one side only shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orderNumber)
        dest.writeString(status)
        dest.writeString(paymentStatus)
        dest.writeDouble(totalAmount)
        dest.writeString(currency)
        dest.writeString(createdAt)
        // writeTypedList delegates to each item's writeToParcel, so OrderItemDetail.CREATOR must
        // read exactly what that method writes.
        dest.writeTypedList(items)
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * Only paymentStatus may come back null; the other strings and the items list use !!, so a
         * null there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Order(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createTypedArrayList(OrderItemDetail.CREATOR)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Order?>(size)
    }
}
