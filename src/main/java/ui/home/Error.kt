package ui.home

// UI state shown when loading the country list failed
data class Error(
    val message: String,
) : HomeUiState()
