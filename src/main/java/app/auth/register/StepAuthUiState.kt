package app.auth.register

/**
 * 当前步骤的 UI 状态
 */
data class StepAuthUiState(
    val isLoading: Boolean,
    val error: String?,
    val success: Boolean
)
