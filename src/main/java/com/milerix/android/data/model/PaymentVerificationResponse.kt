/*
 * Wraps a PaymentVerification in the same envelope of success flag, error code and message, mapped
 * from JSON keys by Gson. When parcelled, a presence flag comes first, and the nested object's own
 * fields follow only when it exists.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Payment Verification Response
 */
data class PaymentVerificationResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("errorCode")
    val errorCode: String,
    
    @SerializedName("errorMsg")
    val errorMsg: String,
    
    @SerializedName("obj")
    val obj: PaymentVerification?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean becomes 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(errorMsg)
        // Presence flag followed by the nested object's own parcel data
        if (obj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing straight into the parent parcel keeps the nested fields in line for
            // PaymentVerification.CREATOR to read back.
            obj.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentVerificationResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentVerificationResponse {
            // Mirrors writeToParcel step by step; reading the flag too early or too late shifts
            // every later field.
            return PaymentVerificationResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PaymentVerification.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentVerificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
