/*
 * Body asking for a payment intent on an existing order, in a currency.
 */
package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

data class CreatePaymentIntentRequest(
    @SerializedName("orderId") val orderId: String,
    @SerializedName("currency") val currency: String
)
