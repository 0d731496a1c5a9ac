/*
 * Holds four flags about the stored tokens and formats them as a multi-line report, one labelled
 * line per flag.
 */
package com.milerix.android.utils

data class TokenStatus(
    val hasToken: Boolean,
    val hasRefreshToken: Boolean,
    val isTokenValid: Boolean,
    val tokenExpired: Boolean
) {
    override fun toString(): String {
        return """
            Token status:
            - HasToken: $hasToken
            - HasRefreshToken: $hasRefreshToken
            - TokenValid: $isTokenValid
            - TokenExpired: $tokenExpired
        """.trimIndent()
    }
}
