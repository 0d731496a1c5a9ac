/*
 * Describes an eSIM plan parsed by Gson from JSON and made Parcelable for passing between Android
 * components. The Parcel constructor reads each field in the same order and with the same type
 * that writeToParcel writes it, and CREATOR delegates to that constructor.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EsimPlan(
	@SerializedName("id") val id: String,
	@SerializedName("name") val name: String,
	@SerializedName("dataLimit") val dataLimit: Double,
	@SerializedName("validity") val validity: Int,
	@SerializedName("location") val location: String,
	@SerializedName("durationUnit") val durationUnit: String,
	@SerializedName("packageCode") val packageCode: String

) : Parcelable {
	/**
	 * Every string field is non-null, so a null read from the parcel throws NullPointerException
	 * at its !!.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeDouble(dataLimit)
		parcel.writeInt(validity)
		parcel.writeString(location)
		parcel.writeString(durationUnit)
		parcel.writeString(packageCode)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<EsimPlan> {
		override fun createFromParcel(parcel: Parcel): EsimPlan {
			return EsimPlan(parcel)
		}

		override fun newArray(size: Int): Array<EsimPlan?> {
			return arrayOfNulls(size)
		}
	}
}
