/*
 * Holds the settings screen's cache state and exposes it to the UI as the read-only StateFlow
 * state. Creating the view model launches CacheSizeLoader, and clearCache launches
 * ClearCacheCoroutine, both in viewModelScope. Each receives the view model itself, which gives it
 * access to the public mutableState, cacheManager and formatSize.
 */
package ui.screens.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.CacheManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.log10
import kotlin.math.pow

/** The settings screen's view model (cache size and clearing) under the name its screens use. */
typealias SettingsViewModel = CacheSizeViewModel

class CacheSizeViewModel : ViewModel() {
    val cacheManager: CacheManager = Dependencies.cacheManager
    /**
     * The view model starts with isLoadingCacheSize true, a loading text and no error or success.
     */
    val mutableState: MutableStateFlow<SettingsUiState> =
        MutableStateFlow(SettingsUiState("\u8ba1\u7b97\u4e2d...", clearCacheError = null, clearedSize = "", isLoadingCacheSize = true, isClearingCache = false, clearCacheSuccess = false))
    val state: StateFlow<SettingsUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch { CacheSizeLoader(this@CacheSizeViewModel).load() }
    }

    // Formats a byte count with 1024-based units and one decimal place.
    fun formatSize(bytes: Long): String {
        // Zero and negative counts return here, because log10 gives no finite value for them.
        if (bytes <= 0L) {
            return "0 B"
        }
        val units = arrayOf("B", "KB", "MB", "GB")
        val size = bytes.toDouble()
        // The index is floor(log base 1024 of bytes); for 1536 bytes this is about 1.06, so 1 is
        // chosen and 1536/1024 gives "1.5 KB".
        val index = (log10(size) / log10(1024.0)).toInt()
        // String.format uses the default locale, so the decimal separator follows the device.
        return String.format("%.1f %s", size / 1024.0.pow(index), units[index])
    }

    /** 清除缓存（设置页的清除缓存确认） */
    fun clearCache() {
        viewModelScope.launch { ClearCacheCoroutine(this@CacheSizeViewModel).run() }
    }
}
