/*
 * Body that creates an order for a package code; quantity defaults to 1.
 */
package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    @SerializedName("packageCode") val packageCode: String,
    @SerializedName("quantity") val quantity: Int = 1
)
