package ui.screens.user

import com.milerix.android.data.model.User

/**
 * 邮箱验证 UI 状态
 * 
 * 包含邮箱验证流程所需的所有状态信息。
 * 
 * @property user 当前用户信息（可能为 null）
 * @property isEmailVerified 邮箱是否已验证
 * @property isSendingEmail 是否正在发送验证邮件
 * @property emailSent 验证邮件是否已发送
 * @property verificationSuccess 邮箱验证是否成功
 * @property error 错误消息（为 null 表示无错误）
 * @property cooldownSeconds 发送按钮的冷却倒计时秒数
 * @property canResend 是否可以重新发送验证邮件
 * @property needRelogin 是否需要重新登录
 */
data class EmailVerificationUiState(
    val user: User?,
    val isEmailVerified: Boolean,
    val isSendingEmail: Boolean,
    val emailSent: Boolean,
    val verificationSuccess: Boolean,
    val error: String?,
    val cooldownSeconds: Int,
    val canResend: Boolean,
    val needRelogin: Boolean
)
