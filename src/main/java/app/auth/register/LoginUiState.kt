/*
 * Holds the login form's field values together with its loading, code-sending, resend-cooldown,
 * error and password-visibility flags as one immutable snapshot.
 */
package app.auth.register

data class LoginUiState(
    val email: String,
    val password: String,
    val verificationCode: String,
    val isLoading: Boolean,
    val isSendingCode: Boolean,
    val codeSent: Boolean,
    val isSuccess: Boolean,
    val error: String?,
    val cooldownSeconds: Int,
    val canResend: Boolean,
    val passwordVisible: Boolean,
)
