package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the countries the store sells packages for.
 */
data class LocationListResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<CountryInfo>? = null,
    @SerializedName("pagination") val pagination: PaginationInfo? = null,
    @SerializedName("errorMsg") val errorMsg: String? = null
)
