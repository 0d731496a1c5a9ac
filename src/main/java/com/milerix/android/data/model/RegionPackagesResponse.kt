/*
 * Parcelable form of a region's package list result: a success flag, optional packages, region
 * detail, pagination, timestamp and error message. Each nullable field except errorMsg travels
 * behind an int presence marker. Nested values are written inline by their own writeToParcel and
 * rebuilt by their own CREATOR. createFromParcel reads fields in exactly the order writeToParcel
 * writes them, so reordering one without the other shifts every later read.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RegionPackagesResponse(
    val success: Boolean,
    val data: List<Package>?,
    val regionInfo: RegionInfoDetail?,
    val pagination: PaginationInfo?,
    val timestamp: Long?,
    val errorMsg: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionPackagesResponse> = object : Parcelable.Creator<RegionPackagesResponse> {
            override fun createFromParcel(parcel: Parcel): RegionPackagesResponse {
                val success = parcel.readInt() != 0
                val nonNull = parcel.readInt() != 0
                val data = if (nonNull) {
                    val n = parcel.readInt()
                    val list: ArrayList<Package> = ArrayList(n)
                    var i = 0
                    // Reads exactly n packages. A size of 0 yields an empty list, not null.
                    while (i != n) { list.add(Package.CREATOR.createFromParcel(parcel)); i++ }
                    list
                } else {
                    null
                }
                // A 0 marker skips the nested read entirely, so no RegionInfoDetail bytes are
                // consumed for a null value.
                val regionInfo = if (parcel.readInt() == 0) null else RegionInfoDetail.CREATOR.createFromParcel(parcel)
                val pagination = if (parcel.readInt() == 0) null else PaginationInfo.CREATOR.createFromParcel(parcel)
                val timestamp = if (parcel.readInt() == 0) null else parcel.readLong()
                val errorMsg = parcel.readString()
                return RegionPackagesResponse(success, data, regionInfo, pagination, timestamp, errorMsg)
            }

            override fun newArray(size: Int) = arrayOfNulls<RegionPackagesResponse>(size)
        }
    }

    /**
     * Write order is success, data, regionInfo, pagination, timestamp, errorMsg. createFromParcel
     * depends on this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
        if (regionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            regionInfo.writeToParcel(parcel, flags)
        }
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, flags)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        // errorMsg has no marker because writeString itself accepts null, and readString returns
        // it as null.
        parcel.writeString(errorMsg)
    }

    override fun describeContents() = 0
}
