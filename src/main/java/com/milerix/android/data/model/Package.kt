/*
 * Holds one purchasable data package, filled from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes every property in one
 * fixed order, and Creator reads them back in that same order straight into the positional
 * constructor. Nullable numbers and booleans are written as a presence int followed by the value.
 * Adding, removing or reordering a property therefore means changing the constructor,
 * writeToParcel and createFromParcel together, or every later field is read from the wrong slot.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: "data" fills dataLimit and "planType" fills
 * packageType. The properties with no default (name, price, currency, dataLimit, validity,
 * packageCode) are the ones the parcel reader asserts or reads as non-null.
 */
data class Package(
    @SerializedName("id") val id: String? = null,
    
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: Double,
    @SerializedName("retailPrice") val retailPrice: Double? = null,
    @SerializedName("salePrice") val salePrice: Double? = null,
    @SerializedName("currency") val currency: String,
    @SerializedName("markup") val markup: Double? = null,
    @SerializedName("markupType") val markupType: String? = null,
    @SerializedName("data") val dataLimit: String,
    @SerializedName("dataAmount") val dataAmount: Double? = null,
    @SerializedName("validity") val validity: Int,
    @SerializedName("speed") val speed: String? = null,
    @SerializedName("packageCode") val packageCode: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("planType") val packageType: String? = null,
    @SerializedName("locations") val locations: String? = null,
    @SerializedName("locationList") val locationList: String? = null,
    @SerializedName("fullLocationList") val fullLocationList: List<LocationInfo>? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("regions") val regions: List<String>? = null,
    @SerializedName("countries") val countries: List<String>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("displayOrder") val displayOrder: Int? = null,
    @SerializedName("isRecommended") val isRecommended: Boolean? = null,
    @SerializedName("apiProvider") val apiProvider: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("isPopular") val isPopular: Boolean = false,
    @SerializedName("features") val features: List<String>? = null
) : Parcelable {

    // The write order here is the read order in Creator.createFromParcel. Plain strings go through
    // writeString, which can carry null, so only the primitive-typed nullable fields need explicit
    // flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description) // Write description
        parcel.writeDouble(price)

        // Flag scheme used for every nullable primitive: 0 alone means null, and 1 is followed by
        // the value. For example, retailPrice 12.5 writes 1 then 12.5, while null writes only 0,
        // so the reader skips readDouble for that field.
        if (retailPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(retailPrice)
        }
        
        if (salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(salePrice)
        }
        
        parcel.writeString(currency)
        
        if (markup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(markup)
        }
        
        parcel.writeString(markupType)
        parcel.writeString(dataLimit)

        if (dataAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dataAmount)
        }

        parcel.writeInt(validity)
        parcel.writeString(speed)
        parcel.writeString(packageCode)
        parcel.writeString(type)
        parcel.writeString(packageType)
        parcel.writeString(locations)
        parcel.writeString(locationList)
        
        // The list goes out as a flag, then its size, then each LocationInfo through its own
        // writeToParcel. The reader rebuilds the items with LocationInfo.CREATOR, so that class's
        // write and read sides must also agree.
        if (fullLocationList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fullLocationList.size)
            fullLocationList.forEach { it.writeToParcel(parcel, flags) }
        }
        
        parcel.writeString(location)
        parcel.writeString(countryCode)
        // writeStringList accepts a null list, and createStringArrayList on the read side returns
        // null for it, so regions, countries and features need no flag.
        parcel.writeStringList(regions)
        parcel.writeStringList(countries)
        parcel.writeString(status)

        if (displayOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayOrder)
        }

        // A nullable Boolean takes two ints. False writes 1 then 0, true writes 1 then 1, and null
        // writes a single 0.
        if (isRecommended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecommended) 1 else 0)
        }

        parcel.writeString(apiProvider)
        parcel.writeString(imageUrl)
        // isPopular is non-null, so it is a single int with no presence flag.
        parcel.writeInt(if (isPopular) 1 else 0)
        parcel.writeStringList(features)
    }

    // Returns 0 because no property holds a file descriptor or other special object.
    override fun describeContents(): Int {
        return 0
    }

    // The arguments are positional and must match the constructor's declaration order. The !! on
    // name, currency, dataLimit and packageCode throws if the parcel holds null in those slots.
    class Creator : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(), // Read description
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(), // Handle nullable Double
                if (parcel.readInt() == 0) null else parcel.readDouble(), // Handle nullable Double
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(), // Handle nullable Double
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(), // Read dataAmount
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a flag of 1, and the list is presized to it.
                    // Each iteration consumes exactly one LocationInfo from the parcel.
                    val size = parcel.readInt()
                    ArrayList<LocationInfo>(size).apply {
                        for (i in 0 until size) {
                            add(LocationInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), // Handle nullable Int
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Handle nullable Boolean
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        /**
         * Used by the framework when unparcelling arrays of Package; the slots start as null.
         */
        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Package> = Creator()
    }
}
