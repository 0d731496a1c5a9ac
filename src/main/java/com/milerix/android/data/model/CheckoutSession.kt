/*
 * Holds a checkout session that Gson fills from JSON through the SerializedName keys, and flattens
 * it into an Android Parcel so it can pass between components. The parcel constructor must read
 * the four strings in the same order writeToParcel writes them, and CREATOR is what Android calls
 * to rebuild it.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Checkout session information
 */
data class CheckoutSession(
    @SerializedName("id")
    val id: String,
    
    @SerializedName("url")
    val url: String,
    
    @SerializedName("clientSecret")
    val clientSecret: String?,
    
    @SerializedName("status")
    val status: String
) : Parcelable {
    /**
     * Only clientSecret may come back null; the other three reads assert non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(clientSecret)
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutSession> {
        override fun createFromParcel(parcel: Parcel): CheckoutSession {
            return CheckoutSession(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutSession?> {
            return arrayOfNulls(size)
        }
    }
}
