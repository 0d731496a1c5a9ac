/*
 * Email-check envelope: a success flag plus optional data and error fields, each defaulting to
 * null.
 */
package com.milerix.android.data.model

data class EmailCheckResponse(
    val success: Boolean,
    val obj: EmailCheckData? = null,
    val errorCode: String? = null,
    val errorMsg: String? = null
)
