/*
 * Holds the payment intent details for a direct purchase, filled by Gson from snake_case JSON
 * keys, and passed between Android components as a Parcelable. writeToParcel writes the five
 * fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileDirectPurchaseData(
    @SerializedName("id")
    val paymentIntentId: String,
    
    @SerializedName("client_secret")
    val clientSecret: String,
    
    @SerializedName("amount")
    val amount: Double,
    
    @SerializedName("currency")
    val currency: String,
    
    @SerializedName("order_id")
    val orderId: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly because a Parcel stores no field names. The
     * non-null assertions hold because every string property is non-nullable when it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentIntentId)
        parcel.writeString(clientSecret)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileDirectPurchaseData> {
        override fun createFromParcel(parcel: Parcel): MobileDirectPurchaseData {
            return MobileDirectPurchaseData(parcel)
        }

        override fun newArray(size: Int): Array<MobileDirectPurchaseData?> {
            return arrayOfNulls(size)
        }
    }
}
