/*
 * Wraps the server's answer to a direct purchase: a success flag, an error code and message, and
 * the payment data in obj, which may be absent. Parcelling writes the boolean as an int and puts a
 * presence marker before the optional data, so the reader knows whether to parse it.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileDirectPurchaseResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("errorCode")
    val errorCode: String,
    
    @SerializedName("errorMsg")
    val errorMsg: String,
    
    @SerializedName("obj")
    val obj: MobileDirectPurchaseData?
) : Parcelable {
    /**
     * A 0 marker means obj was null and nothing follows it. Any other value means the nested
     * fields come next, in MobileDirectPurchaseData's own order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else MobileDirectPurchaseData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(errorMsg)
        if (obj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            obj.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileDirectPurchaseResponse> {
        override fun createFromParcel(parcel: Parcel): MobileDirectPurchaseResponse {
            return MobileDirectPurchaseResponse(parcel)
        }

        override fun newArray(size: Int): Array<MobileDirectPurchaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
