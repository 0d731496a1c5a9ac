/*
 * Maps a server reply with a success flag, nested obj, error code, error message and status code
 * from JSON, and lets Android pass it in a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order, and CREATOR exposes that constructor to the framework.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailExistenceResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("obj")
    val obj: EmailExistenceObj,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("errorMsg")
    val errorMsg: String,
    @SerializedName("statusCode")
    val statusCode: Int
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. Any nonzero int becomes true, and
     * the !! on each string throws instead of building an object when a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        EmailExistenceObj.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        // obj gets no presence marker, so it is written inline and must be non-null, matching the
        // constructor that reads it unconditionally.
        obj.writeToParcel(dest, flags)
        dest.writeString(errorCode)
        dest.writeString(errorMsg)
        dest.writeInt(statusCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmailExistenceResponse> {
        override fun createFromParcel(parcel: Parcel): EmailExistenceResponse = EmailExistenceResponse(parcel)
        override fun newArray(size: Int): Array<EmailExistenceResponse?> = arrayOfNulls(size)
    }
}
