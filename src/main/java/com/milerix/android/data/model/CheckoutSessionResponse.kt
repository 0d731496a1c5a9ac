/*
 * Wraps a checkout session reply with a success flag, an error code and an error message, and
 * parcels it together with the nested session. writeToParcel and the parcel constructor share one
 * layout: an int for success, the two error strings, then a 0/1 marker followed by the session's
 * own fields only when the marker is 1.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for a checkout session
 */
data class CheckoutSessionResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("errorCode")
    val errorCode: String,
    
    @SerializedName("errorMsg")
    val errorMsg: String,
    
    @SerializedName("obj")
    val obj: CheckoutSession?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        // A leading 0/1 marks whether the session follows
        if (parcel.readInt() == 0) null else CheckoutSession.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no plain boolean slot here, so success goes as an int and any non-zero value
        // reads back as true.
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(errorCode)
        dest.writeString(errorMsg)
        if (obj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The session writes its fields inline into this same parcel, which is why the
            // constructor reads them through CheckoutSession.CREATOR right after the marker.
            obj.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutSessionResponse> {
        override fun createFromParcel(parcel: Parcel): CheckoutSessionResponse {
            return CheckoutSessionResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutSessionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
