/*
 * Holds the cache size display and clear-cache progress, result and error for settings.
 */
package ui.screens.user

data class SettingsUiState(
    val cacheSize: String,
    val isLoadingCacheSize: Boolean,
    val isClearingCache: Boolean,
    val clearCacheSuccess: Boolean,
    val clearCacheError: String?,
    val clearedSize: String
)
