/*
 * Holds an eSIM's details as parsed by Gson from the JSON keys in each annotation, and makes them
 * Parcelable so an instance can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EsimDetails(
	@SerializedName("imsi") val imsi: String?,
	@SerializedName("msisdn") val msisdn: String?,
	@SerializedName("pin") val pin: String?,
	@SerializedName("puk") val puk: String?,
	@SerializedName("apn") val apn: String?,
	@SerializedName("qrCode") val qrCode: String?,
	@SerializedName("shortUrl") val shortUrl: String?,
	@SerializedName("activationCode") val activationCode: String,
	@SerializedName("smdpStatus") val smdpStatus: String?,
	@SerializedName("supportTopUp") val supportTopUp: Boolean = false
) : Parcelable {
	/**
	 * Reads fields in exactly writeToParcel's order; activationCode is non-null, so a null string
	 * read there throws NullPointerException at its !!.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString(),
		parcel.readInt() != 0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(imsi)
		parcel.writeString(msisdn)
		parcel.writeString(pin)
		parcel.writeString(puk)
		parcel.writeString(apn)
		parcel.writeString(qrCode)
		parcel.writeString(shortUrl)
		parcel.writeString(activationCode)
		parcel.writeString(smdpStatus)
		// The boolean is stored as 1 or 0; the constructor treats any nonzero int as true.
		parcel.writeInt(if (supportTopUp) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<EsimDetails> {
		override fun createFromParcel(parcel: Parcel): EsimDetails {
			return EsimDetails(parcel)
		}

		override fun newArray(size: Int): Array<EsimDetails?> {
			return arrayOfNulls(size)
		}
	}
}
