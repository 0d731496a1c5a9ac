/*
 * Wraps a region list result for passing through Android parcels: a success flag, optional
 * regions, a total count, a timestamp and an error message. writeToParcel puts each nullable field
 * except errorMsg behind an int marker, 0 for absent and 1 for present. CREATOR reads the same
 * markers back in the same order, so the two methods must change together. Region entries are
 * written and read by RegionInfo's own parcel code.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegionListResponse(
    val success: Boolean,
    val data: List<RegionInfo>?,
    val totalRegions: Int?,
    val timestamp: Long?,
    val errorMsg: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionListResponse> = object : Parcelable.Creator<RegionListResponse> {
            override fun createFromParcel(parcel: Parcel): RegionListResponse {
                val success = parcel.readInt() != 0
                // A 0 marker means data was null. This stays distinct from an empty list, which is
                // marker 1 followed by size 0.
                val nonNull = parcel.readInt() != 0
                val data = if (nonNull) {
                    val n = parcel.readInt()
                    val list: ArrayList<RegionInfo> = ArrayList(n)
                    var i = 0
                    while (i != n) { list.add(RegionInfo.CREATOR.createFromParcel(parcel)); i++ }
                    list
                } else {
                    null
                }
                // The marker comes first, then the value. For example, totalRegions = 12 is
                // written as 1, 12 and read back as 12, while null is a lone 0.
                val totalRegions = if (parcel.readInt() == 0) null else parcel.readInt()
                val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
                val errorMsg = parcel.readString()
                return RegionListResponse(success, data, totalRegions, timestamp, errorMsg)
            }

            override fun newArray(size: Int) = arrayOfNulls<RegionListResponse>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Each element writes itself inline after the size. The reader uses that size to know
            // how many entries to rebuild.
            data.forEach { it.writeToParcel(parcel, flags) }
        }
        if (totalRegions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRegions)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(errorMsg)
    }

    override fun describeContents() = 0
}
