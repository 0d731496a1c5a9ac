/*
 * Wraps the detail reply for one eSIM, which is a success flag, an error code and message, and an
 * optional Esim payload, mapped from JSON and Parcelable. The payload follows a 0/1 marker and,
 * when present, uses Esim's own writeToParcel and CREATOR, so its layout follows Esim's.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents the full eSIM detail API response.
 */
data class EsimDetailResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("errorCode")
    val errorCode: String,

    @SerializedName("errorMsg")
    val errorMsg: String,

    @SerializedName("obj")
    val obj: Esim?
) : Parcelable {
    /**
     * Mirrors writeToParcel: the marker decides whether Esim.CREATOR consumes the bytes that
     * follow, and a null error string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Esim.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(errorCode)
        dest.writeString(errorMsg)
        // When obj is null only the 0 marker is written, so the constructor never tries to read
        // Esim data that is not there.
        if (obj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            obj.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EsimDetailResponse> {
        override fun createFromParcel(parcel: Parcel): EsimDetailResponse = EsimDetailResponse(parcel)

        override fun newArray(size: Int): Array<EsimDetailResponse?> = arrayOfNulls(size)
    }
}
