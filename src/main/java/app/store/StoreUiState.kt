package app.store

/**
 * Every field but maxInitializationRetries, which defaults to 3, and the per-list loading flags
 * must be given. Each list keeps its own page counter and more-pages flag.
 */
data class StoreUiState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isInitialLoad: Boolean,
    val error: String?,
    val selectedCategory: String,
    val searchQuery: String,
    val isInitializationError: Boolean,
    val initializationRetryCount: Int,
    val maxInitializationRetries: Int = 3,
    val isAutoRetrying: Boolean,
    val initializationMetrics: InitializationMetrics?,
    val globalPackages: List<Any>,
    val hasMoreGlobalPackages: Boolean,
    val currentGlobalPage: Int,
    val countries: List<Any>,
    val hasMoreCountries: Boolean,
    val currentCountryPage: Int,
    val multiRegionPackages: List<Any>,
    val hasMoreMultiRegionPackages: Boolean,
    val currentMultiRegionPage: Int,
    val needRelogin: Boolean,
    val isCountriesLoading: Boolean = false,
    val isGlobalPackagesLoading: Boolean = false,
    val isMultiRegionLoading: Boolean = false
)
