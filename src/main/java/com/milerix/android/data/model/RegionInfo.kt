/*
 * Describes one region by code, two display names, package and country counts, and its list of
 * country entries, and can be passed between Android components as a Parcelable. The counts are
 * stored as given and are not derived from the list.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegionInfo(
    val regionCode: String,
    val regionName: String,
    val regionNameEn: String,
    val packageCount: Int,
    val countryCount: Int,
    val countries: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionCode)
        parcel.writeString(regionName)
        parcel.writeString(regionNameEn)
        parcel.writeInt(packageCount)
        parcel.writeInt(countryCount)
        // The list is written as one block, and createStringArrayList reads it back as an
        // ArrayList, so ["A", "B"] returns with the same order and size.
        parcel.writeStringList(countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionInfo> {
        /**
         * Reads three strings, two ints, then the list, in write order; any null string or list
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): RegionInfo {
            return RegionInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<RegionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
