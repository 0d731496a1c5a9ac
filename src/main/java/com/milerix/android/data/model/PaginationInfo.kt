/*
 * Describes one page of a paged listing: its number and size, the totals, and whether next and
 * previous pages exist. It is parsed from JSON and passed through a Parcel as six ints.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaginationInfo(
    @SerializedName("page") val page: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("totalItems") val totalItems: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("hasNext") val hasNext: Boolean,
    @SerializedName("hasPrev") val hasPrev: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeInt(pageSize)
        dest.writeInt(totalItems)
        dest.writeInt(totalPages)
        // The booleans are written as the ints 1 or 0, and createFromParcel maps any nonzero value
        // back to true.
        dest.writeInt(if (hasNext) 1 else 0)
        dest.writeInt(if (hasPrev) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<PaginationInfo> {
        /**
         * Arguments are evaluated left to right, so the six reads fill page, pageSize, totalItems,
         * totalPages, hasNext and hasPrev in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel) = PaginationInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PaginationInfo?>(size)
    }
}
