package ui.home

// What the home screen shows: the loading card, the popular countries or an error
sealed class HomeUiState

// Shown while the country list loads
object LoadingState : HomeUiState()
