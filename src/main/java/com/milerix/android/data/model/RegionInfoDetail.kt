/*
 * Carries a region's regionName, regionNameEn and countries list through Android parcels.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegionInfoDetail(
    val regionName: String,
    val regionNameEn: String,
    val countries: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionInfoDetail> = object : Parcelable.Creator<RegionInfoDetail> {
            override fun createFromParcel(parcel: Parcel) =
                RegionInfoDetail(parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!)
            override fun newArray(size: Int) = arrayOfNulls<RegionInfoDetail>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionName)
        parcel.writeString(regionNameEn)
        parcel.writeStringList(countries)
    }

    override fun describeContents() = 0
}
