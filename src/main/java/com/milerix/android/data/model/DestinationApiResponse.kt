/*
 * Wraps an optional DestinationData under the "data" JSON key and parcels it as a presence int
 * followed, when nonzero, by the nested object's own fields.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DestinationApiResponse(
    @SerializedName("data") val data: DestinationData?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DestinationData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether data follows
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DestinationApiResponse> {
        override fun createFromParcel(parcel: Parcel): DestinationApiResponse {
            return DestinationApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<DestinationApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
