/*
 * Holds the server's reply to a payment status query: a success flag, an error code and message,
 * and an optional PaymentStatusData payload read from the "obj" JSON key. As a Parcelable it can
 * be passed between Android components; writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order and format.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Payment Status Response
 */
data class PaymentStatusResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("errorCode")
    val errorCode: String,
    
    @SerializedName("errorMsg")
    val errorMsg: String,
    
    @SerializedName("obj")
    val obj: PaymentStatusData?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 or 0, and read back with != 0.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(errorMsg)
        // Presence flag followed by the nested object's own parcel data
        if (obj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes into this same parcel, so the reader must call
            // PaymentStatusData.CREATOR right after reading the flag.
            obj.writeToParcel(parcel, flags)
        }
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentStatusResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentStatusResponse {
            // Reads follow the exact write order; readString()!! throws if either error string is
            // null.
            return PaymentStatusResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PaymentStatusData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
