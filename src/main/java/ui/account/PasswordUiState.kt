package ui.account

/**
 * 密码修改UI状态
 */
data class PasswordUiState(
    val isChangingPassword: Boolean = false,
    val passwordChangeSuccess: Boolean = false,
    val passwordChangeError: String? = null,
    val needRelogin: Boolean = false,
    val twoFactorEnabled: Boolean = false,
    val loginNotificationsEnabled: Boolean = true
)
