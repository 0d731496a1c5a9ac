/*
 * Reads the formatted cache size from the holder's cache manager into its state, using fixed
 * fallback text on any exception; both paths clear the loading flag.
 */
package ui.screens.user

class CacheSizeLoader(private val holder: CacheSizeViewModel) {
    suspend fun load() {
        val flow = holder.mutableState
        try {
            val size = holder.cacheManager.getFormattedCacheSize()
            flow.value = flow.value.copy(cacheSize = size, isLoadingCacheSize = false)
        } catch (_: Exception) {
            flow.value = flow.value.copy(cacheSize = "未知", isLoadingCacheSize = false)
        }
    }
}
