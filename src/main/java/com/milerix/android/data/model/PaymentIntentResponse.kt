package com.milerix.android.data.model

import com.google.gson.annotations.SerializedName

/**
 * A payment intent for an existing order; obj has the same fields as a direct purchase.
 */
data class PaymentIntentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorMsg") val errorMsg: String?,
    @SerializedName("obj") val obj: MobileDirectPurchaseData?
)
