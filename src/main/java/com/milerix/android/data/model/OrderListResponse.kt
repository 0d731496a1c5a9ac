/*
 * Carries the reply to an order-list request: a success flag, an error code and message, and an
 * optional page of orders under the key obj. It packs these into a Parcel in a fixed field order
 * that CREATOR reads back the same way.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderListResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("errorMsg") val errorMsg: String,
    @SerializedName("obj") val obj: OrderListContainer?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as the int 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(errorCode)
        dest.writeString(errorMsg)
        // A 0/1 marker comes before obj so the reader knows whether container bytes follow; for
        // null, nothing more is written.
        if (obj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            obj.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<OrderListResponse> {
        override fun createFromParcel(parcel: Parcel) = OrderListResponse(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else OrderListContainer.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderListResponse?>(size)
    }
}
