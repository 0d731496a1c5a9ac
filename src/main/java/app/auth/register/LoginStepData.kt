package app.auth.register

/**
 * Raw field values for the login steps. A data class gives value equality and copy().
 */
data class LoginStepData(
    val email: String,
    val password: String,
    val verificationCode: String
)
