/*
 * Groups six string inputs for registration, from email and the two password fields through
 * verification code, name and phone.
 */
package app.auth.register

internal data class RegisterStepData(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val verificationCode: String,
    val name: String,
    val phone: String
)
