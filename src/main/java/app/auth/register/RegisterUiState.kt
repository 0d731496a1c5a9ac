package app.auth.register

/**
 * App 邮箱注册界面状态
 */
data class RegisterUiState(
    val name: String,
    val email: String,
    val password: String,
    val confirmPassword: String,
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val error: String?,
    val passwordVisible: Boolean,
    val confirmPasswordVisible: Boolean,
    val isPasswordStrong: Boolean,
    val emailValidationStatus: EmailValidationStatus,
    val emailError: String?,
    val successMessage: String? = null
)
