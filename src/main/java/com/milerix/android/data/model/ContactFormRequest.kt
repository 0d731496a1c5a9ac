/*
 * Bundles the name, email, subject and message of a contact form.
 */
package com.milerix.android.data.model

data class ContactFormRequest(
    val name: String,
    val email: String,
    val subject: String,
    val message: String
)
