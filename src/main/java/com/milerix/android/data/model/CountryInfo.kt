/*
 * Describes a country location with codes, names, an int type and an optional flag URL. Gson fills
 * it from JSON, and it travels between Android components as a Parcel. flagUrl has no
 * SerializedName, so Gson matches it by its field name. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, with the int type between name and locationCode.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryInfo(
    @SerializedName("code")
    val code: String,
    
    @SerializedName("locationName")
    val locationName: String,
    
    @SerializedName("name")
    val name: String,
    
    @SerializedName("type")
    val type: Int,
    
    @SerializedName("locationCode")
    val locationCode: String,
    
    // Optional flag URL
    val flagUrl: String? = null
) : Parcelable {
    // Convenience accessors
    val countryCode: String get() = code
    /**
     * Both accessors only forward to code and name and have no backing field, so they stay out of
     * the JSON and the parcel.
     */
    val countryName: String get() = name
    
    /**
     * Only flagUrl may come back null; every other string read asserts non-null.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )
    
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(locationName)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeString(locationCode)
        // A null flagUrl is still written as a null string, so readString returns null and the
        // field order stays intact.
        dest.writeString(flagUrl)
    }
    
    override fun describeContents(): Int = 0
    
    companion object CREATOR : Parcelable.Creator<CountryInfo> {
        override fun createFromParcel(parcel: android.os.Parcel): CountryInfo {
            return CountryInfo(parcel)
        }
        
        override fun newArray(size: Int): Array<CountryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
