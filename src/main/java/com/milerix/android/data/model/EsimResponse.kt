/*
 * Wraps an API reply with a success flag, an error code and message, and an optional list of Esim
 * items, parsed by Gson and made Parcelable. Writing and reading must mirror each other field by
 * field, including the list encoding.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EsimResponse(
	@SerializedName("success") val success: Boolean,
	@SerializedName("errorCode") val errorCode: String,
	@SerializedName("errorMsg") val errorMsg: String,
	@SerializedName("obj") val obj: List<Esim>?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readString()!!,
		parcel.readString()!!,
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			val list = ArrayList<Esim>(size)
			repeat(size) {
				list.add(Esim.CREATOR.createFromParcel(parcel))
			}
			list
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (success) 1 else 0)
		parcel.writeString(errorCode)
		parcel.writeString(errorMsg)

		// Must write the same flag, size and element sequence that the constructor reads back,
		// e.g. two items give 1, 2, then both elements.
		if (obj == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(obj.size)
			for (iObj in obj) {
				iObj.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<EsimResponse> {
		override fun createFromParcel(parcel: Parcel): EsimResponse {
			return EsimResponse(parcel)
		}

		override fun newArray(size: Int): Array<EsimResponse?> {
			return arrayOfNulls(size)
		}
	}
}
