/*
 * Holds one eSIM record mapped from JSON and flattens it into a Parcel so it can travel through
 * Intents or Bundles. writeToParcel emits seven strings, then a 0/1 marker before the optional
 * details, then the plan inline, then a 0/1 marker followed by a count before the usage entries.
 * The Parcel constructor reads everything back in that same order, so a change to one side must be
 * mirrored in the other or later fields are read from the wrong positions.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents an eSIM returned by the backend.
 */
data class Esim(
    @SerializedName("id")
    val id: String,

    @SerializedName("iccid")
    val iccid: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("orderNumber")
    val orderNumber: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("activationDate")
    val activationDate: String?,

    @SerializedName("expiryDate")
    val expiryDate: String,

    @SerializedName("details")
    val details: EsimDetails?,

    @SerializedName("plan")
    val plan: EsimPlan,

    @SerializedName("usage")
    val usage: List<EsimUsage>? = null
) : Parcelable {
    /**
     * Only activationDate may come back null here, and every other string uses !! so a written
     * null throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else EsimDetails.CREATOR.createFromParcel(parcel),
        EsimPlan.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Example: a list of three usages was written as 1, 3 and then three entries, so size
            // is 3 and the loop reads exactly three entries.
            val size = parcel.readInt()
            ArrayList<EsimUsage>(size).apply {
                var i = 0
                while (i != size) {
                    add(EsimUsage.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(iccid)
        dest.writeString(status)
        dest.writeString(orderNumber)
        dest.writeString(createdAt)
        // writeString accepts null and readString returns it, so activationDate needs no separate
        // marker.
        dest.writeString(activationDate)
        dest.writeString(expiryDate)
        // details needs a marker because its own writer cannot encode null, and a 1 tells the
        // constructor to call EsimDetails.CREATOR next.
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        }
        plan.writeToParcel(dest, flags)
        val nonNullUsage = usage
        if (nonNullUsage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes 1 and then 0, so it reads back as an empty list, not null.
            dest.writeInt(nonNullUsage.size)
            for (i in nonNullUsage) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Esim> {
        override fun createFromParcel(parcel: Parcel): Esim = Esim(parcel)

        override fun newArray(size: Int): Array<Esim?> = arrayOfNulls(size)
    }
}
