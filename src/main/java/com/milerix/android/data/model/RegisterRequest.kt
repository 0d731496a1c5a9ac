/*
 * Holds the registration email, password and name. Gson uses the SerializedName keys for JSON, and
 * the class can be passed between Android components as a Parcelable.
 */
package com.milerix.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// 用户注册请求
data class RegisterRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("name")
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterRequest> = object : Parcelable.Creator<RegisterRequest> {
            override fun createFromParcel(parcel: Parcel): RegisterRequest {
                // Field order must match writeToParcel: email, password, then name. A null string
                // in the parcel fails the !! with a NullPointerException.
                return RegisterRequest(
                    email = parcel.readString()!!,
                    password = parcel.readString()!!,
                    name = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RegisterRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All three fields are non-null, so they are written without the presence markers the response
     * models use.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
