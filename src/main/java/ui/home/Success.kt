package ui.home

// UI state holding the loaded country codes and their flags
data class Success(
    val countryCodesList: List<String>,
    val countryFlags: Map<String, String>,
) : HomeUiState()
