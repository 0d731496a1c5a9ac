/*
 * Holds a single message string for a contact form reply.
 */
package com.milerix.android.data.model

data class ContactFormResponse(
    val message: String
)
