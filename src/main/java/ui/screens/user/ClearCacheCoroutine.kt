/*
 * Runs one cache-clear cycle and reports each stage through the settings view model's mutable
 * state. It sets a busy flag, clears the cache, and then publishes either a success or an error,
 * each of which resets itself after a delay.
 */
package ui.screens.user

import kotlinx.coroutines.delay

class ClearCacheCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun run() {
        val stateFlow = viewModel.mutableState
        try {
            stateFlow.value = stateFlow.value.copy(isClearingCache = true, clearCacheError = null)
            // The returned size is formatted into clearedSize, and cacheSize is then set to the
            // fixed "0 B".
            val beforeSize = viewModel.cacheManager.clearAllCache()
            stateFlow.value = stateFlow.value.copy(
                cacheSize = "0 B",
                isClearingCache = false,
                clearCacheSuccess = true,
                clearedSize = viewModel.formatSize(beforeSize)
            )
            // The success flag stays on for 3 seconds, while an error message stays for 5 seconds
            // before it is cleared.
            delay(3000)
            stateFlow.value = stateFlow.value.copy(clearCacheSuccess = false)
        } catch (e: Exception) {
            stateFlow.value = stateFlow.value.copy(
                isClearingCache = false,
                clearCacheError = e.message ?: "清除缓存失败"
            )
            delay(5000)
            stateFlow.value = stateFlow.value.copy(clearCacheError = null)
        }
    }
}
