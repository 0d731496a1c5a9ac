/*
 * Holds a payment session's verification result: session id and two status strings, plus an
 * optional order id, amount and currency. Gson maps it from JSON, and the Parcelable methods write
 * and read the six fields in one fixed order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Payment Verification
 */
data class PaymentVerification(
    @SerializedName("sessionId")
    val sessionId: String,
    
    @SerializedName("status")
    val status: String,
    
    @SerializedName("paymentStatus")
    val paymentStatus: String,
    
    @SerializedName("orderId")
    val orderId: String?,
    
    @SerializedName("amount")
    val amount: Double?,
    
    @SerializedName("currency")
    val currency: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(status)
        // orderId may be null because writeString accepts null and readString returns it
        // unchanged.
        parcel.writeString(paymentStatus)
        parcel.writeString(orderId)
        // A primitive double cannot encode null, so an Int presence flag comes first: 12.5 is
        // written as 1 then 12.5, and null is written as a single 0 with no double.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentVerification> {
        override fun createFromParcel(parcel: Parcel): PaymentVerification {
            // The read order must match writeToParcel; the first three strings use !!, so a null
            // there throws.
            return PaymentVerification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentVerification?> {
            return arrayOfNulls(size)
        }
    }
}
