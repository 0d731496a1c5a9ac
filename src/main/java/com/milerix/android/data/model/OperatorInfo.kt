/*
 * Pairs a network type with an operator name, read from JSON by Gson and passed between Android
 * components as a Parcelable. Its constructor reads both strings in the order writeToParcel writes
 * them.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OperatorInfo(
    @SerializedName("networkType")
    val networkType: String,
    
    @SerializedName("operatorName")
    val operatorName: String
) : Parcelable {
    /**
     * The non-null assertions hold because both properties are non-nullable when they are written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(networkType)
        parcel.writeString(operatorName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OperatorInfo> {
        override fun createFromParcel(parcel: Parcel): OperatorInfo = OperatorInfo(parcel)

        override fun newArray(size: Int): Array<OperatorInfo?> = arrayOfNulls(size)
    }
}
