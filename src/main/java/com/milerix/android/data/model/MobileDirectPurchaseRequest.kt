/*
 * Describes the purchase request the app sends, with Gson mapping each property to its camelCase
 * JSON key, and can be passed between Android components as a Parcelable. Quantity defaults to 1,
 * and email and return URL default to null, when a caller omits them; the Parcel constructor reads
 * fields in the order writeToParcel writes them.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileDirectPurchaseRequest(
    @SerializedName("packageCode")
    val packageCode: String,
    
    @SerializedName("quantity")
    val quantity: Int = 1,
    
    @SerializedName("currency")
    val currency: String,
    
    @SerializedName("email")
    val email: String? = null,
    
    @SerializedName("returnUrl")
    val returnUrl: String? = null
) : Parcelable {
    /**
     * Only the last two strings are read without an assertion, because email and returnUrl are
     * nullable and writeString records their null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageCode)
        parcel.writeInt(quantity)
        parcel.writeString(currency)
        parcel.writeString(email)
        parcel.writeString(returnUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileDirectPurchaseRequest> {
        override fun createFromParcel(parcel: Parcel): MobileDirectPurchaseRequest {
            return MobileDirectPurchaseRequest(parcel)
        }

        override fun newArray(size: Int): Array<MobileDirectPurchaseRequest?> {
            return arrayOfNulls(size)
        }
    }
}
