/*
 * Body asking for a checkout session for one package in a given currency; quantity is 1 unless
 * set.
 */
package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

data class CreateCheckoutSessionRequest(
    @SerializedName("packageCode") val packageCode: String,
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("currency") val currency: String
)
