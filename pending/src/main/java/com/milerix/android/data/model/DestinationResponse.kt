/*
 * Holds a Gson-mapped result envelope with a success flag, an error code and message, and an
 * optional list of Destination, and flattens it to and from an Android Parcel. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: success as an int,
 * the two strings, then the list block. CREATOR hands that constructor to the framework.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DestinationResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("errorMsg") val errorMsg: String,
    @SerializedName("obj") val obj: List<Destination>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Destination>(size)
            for (i in 0 until size) {
                // Each item is read by Destination's own creator, so it must consume exactly what
                // Destination.writeToParcel wrote or every later item is misread.
                list.add(Destination.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(errorCode)
        parcel.writeString(errorMsg)
        // A 0/1 presence flag, then the list size and its items
        if (obj == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(obj.size)
        for (destination in obj) {
            destination.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DestinationResponse> {
        override fun createFromParcel(parcel: Parcel): DestinationResponse {
            return DestinationResponse(parcel)
        }

        override fun newArray(size: Int): Array<DestinationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
