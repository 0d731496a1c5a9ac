package ui.account

/**
 * 联系表单UI状态
 */
data class ContactFormUiState(
    val isSubmitting: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val successMessage: String = ""
)
