/*
 * Holds a single error string for a contact form reply.
 */
package com.milerix.android.data.model

data class ContactFormErrorResponse(
    val error: String
)
