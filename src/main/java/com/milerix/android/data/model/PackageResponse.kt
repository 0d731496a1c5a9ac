/*
 * Carries the reply to a package listing: a success flag, an optional list of packages, optional
 * pagination and an optional error message. Because each of these may be absent, writeToParcel
 * puts an int presence flag before the list and before the pagination block. CREATOR reads the
 * flags in the same order to decide whether a payload follows.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Package>? = null,
    @SerializedName("pagination") val pagination: PaginationInfo? = null,
    @SerializedName("errorMsg") val errorMsg: String? = null
) : Parcelable {

    /**
     * 0 means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        // Null data writes only 0. A list of 3 packages writes 1, then 3, then three package
        // records, so an empty list (1, 0) stays distinct from null.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(dest, flags)
            }
        }
        // Same presence-flag scheme as data; pagination bytes follow only after a 1.
        if (pagination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pagination.writeToParcel(dest, flags)
        }
        // errorMsg goes last with no flag, because writeString accepts null and readString returns
        // it as null.
        dest.writeString(errorMsg)
    }

    companion object CREATOR: Parcelable.Creator<PackageResponse> {
        override fun createFromParcel(parcel: Parcel): PackageResponse {
            val success = parcel.readInt() != 0
            // Reads the presence flag first and only then the count; swapping these reads would
            // misalign every later field.
            val data = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val dataList = ArrayList<Package>(size)
                for (i in 0 until size) {
                    dataList.add(Package.CREATOR.createFromParcel(parcel))
                }
                dataList
            } else {
                null
            }
            val pagination = if (parcel.readInt() != 0) {
                PaginationInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // Read last to match its position in writeToParcel; the result may be null.
            val errorMsg = parcel.readString()

            return PackageResponse(success, data, pagination, errorMsg)
        }

        override fun newArray(size: Int): Array<PackageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
