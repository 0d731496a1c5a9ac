/*
 * Holds the home screen's country list state as StateFlows. uiState moves from LoadingState to
 * either Success or Error, and isRefreshing drives the pull-to-refresh indicator. Only this class
 * writes the private mutable flows, and the public ones are read-only views of them. Loading
 * starts once at construction and restarts through refresh or pullToRefresh. Each run is launched
 * in viewModelScope, so it is cancelled when the view model is cleared.
 */
package ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val application: Application,
) : AndroidViewModel(application) {
    /**
     * Starting at LoadingState means collectors see the loading state before the first load
     * finishes.
     */
    private val _mutableUiState = MutableStateFlow<HomeUiState>(LoadingState)
    val uiState: StateFlow<HomeUiState> = _mutableUiState.asStateFlow()

    private val _mutableIsRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _mutableIsRefreshing.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        // This is set synchronously before launching, so the UI switches to loading at once.
        // Overlapping calls each launch a coroutine, and the last one to finish writes the final
        // state.
        _mutableUiState.value = LoadingState
        viewModelScope.launch {
            try {
                delay(1000)
                val countryCodesList =
                    listOf("JP", "KR", "US", "GB", "TH", "SG", "FR", "DE", "AU", "CA", "IT", "ES", "NL", "CH", "TR")
                val countryFlags =
                    mapOf(
                        "JP" to "\ud83c\uddef\ud83c\uddf5",
                        "KR" to "\ud83c\uddf0\ud83c\uddf7",
                        "US" to "\ud83c\uddfa\ud83c\uddf8",
                        "GB" to "\ud83c\uddec\ud83c\udde7",
                        "TH" to "\ud83c\uddf9\ud83c\udded",
                        "SG" to "\ud83c\uddf8\ud83c\uddec",
                        "FR" to "\ud83c\uddeb\ud83c\uddf7",
                        "DE" to "\ud83c\udde9\ud83c\uddea",
                        "AU" to "\ud83c\udde6\ud83c\uddfa",
                        "CA" to "\ud83c\udde8\ud83c\udde6",
                        "IT" to "\ud83c\uddee\ud83c\uddf9",
                        "ES" to "\ud83c\uddea\ud83c\uddf8",
                        "NL" to "\ud83c\uddf3\ud83c\uddf1",
                        "CH" to "\ud83c\udde8\ud83c\udded",
                        "TR" to "\ud83c\uddf9\ud83c\uddf7",
                    )
                _mutableUiState.value = Success(countryCodesList, countryFlags)
            } catch (e: Exception) {
                // Any exception in the block becomes a user-facing message built with the
                // application context, and the screen shows Error instead of crashing.
                val message = NetworkErrorHandler.getUserFriendlyErrorMessage(application, e)
                _mutableUiState.value = Error(message)
            }
        }
    }

    // Shows the refreshing indicator while the country list is reloaded
    fun pullToRefresh() {
        viewModelScope.launch {
            _mutableIsRefreshing.value = true
            try {
                delay(1000)
                // refresh returns as soon as it has launched its own coroutine, so the finally
                // below runs without waiting for that load.
                refresh()
            } finally {
                // Being in finally, this clears the indicator even if this coroutine is cancelled
                // during the delay.
                _mutableIsRefreshing.value = false
            }
        }
    }
}
