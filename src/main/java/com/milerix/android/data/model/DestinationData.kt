/*
 * Maps destination keys to DestinationPrice values from the "destinations" JSON object. It parcels
 * the map as an entry count followed by key/price pairs, and reads it back in that order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

data class DestinationData(
    @SerializedName("destinations") val destinations: Map<String, DestinationPrice>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        kotlin.run {
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, so the rebuilt map
            // iterates like the map that was written. Keys are typed nullable because readString
            // can return null, and the map is cast to non-null keys at the end without a check. If
            // a key repeats, the later price replaces the earlier one.
            val map = LinkedHashMap<String?, DestinationPrice>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = DestinationPrice.CREATOR.createFromParcel(parcel)
            }
            @Suppress("UNCHECKED_CAST")
            map as Map<String, DestinationPrice>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Entry count, then each key followed by its price
        parcel.writeInt(destinations.size)
        for ((key, value) in destinations) {
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DestinationData> {
        override fun createFromParcel(parcel: Parcel): DestinationData {
            return DestinationData(parcel)
        }

        override fun newArray(size: Int): Array<DestinationData?> {
            return arrayOfNulls(size)
        }
    }
}
