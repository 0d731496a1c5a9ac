/*
 * Carries the reply to a single-order request: a success flag, an error code and message, and an
 * optional Order under the key obj. writeToParcel and CREATOR use the same field order and the
 * same presence marker for obj.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("errorMsg") val errorMsg: String,
    @SerializedName("obj") val obj: Order?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(errorCode)
        dest.writeString(errorMsg)
        // A 0 marker alone stands for a missing order; a 1 marker is followed by the order's own
        // fields.
        if (obj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            obj.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<OrderResponse> {
        /**
         * Arguments are evaluated left to right, so the reads consume the fields in the order they
         * were written.
         */
        override fun createFromParcel(parcel: Parcel) = OrderResponse(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderResponse?>(size)
    }
}
