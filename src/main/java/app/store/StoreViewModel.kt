/*
 * Drives the store screen's data through one StoreUiState held in a MutableStateFlow. Every loader
 * replaces that state through copy(), it is exposed read-only as state, and other classes of the
 * package reach it through the _uiState and mutableState aliases. The category text picks which of
 * three lists gets loaded: global packages, multi-region packages or countries. Loading runs
 * either through helper classes handed this view model or through the *WithFallback methods, which
 * call apiService directly. Timing metrics only work when beginInitialization runs first, and
 * failures go through handleInitializationException or handleApiError, which count retries against
 * MAX_RETRIES and launch the retry helpers.
 */
package app.store

import com.milerix.android.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerix.android.data.preferences.LanguageHelper
import com.milerix.android.di.Dependencies
import com.milerix.android.utils.GlobalTokenManager
import com.milerix.android.utils.NetworkErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoreViewModel : ViewModel() {

    /**
     * Taken from Dependencies and left internal so the package's loader and retry classes can call
     * the API and log out through this view model.
     */
    internal val apiService = Dependencies.apiService
    internal val authManager = Dependencies.authManager

    /**
     * Starts with empty lists, every page at 1, no metrics and isInitialLoad true. The
     * per-category loading flags are not passed here, so they keep StoreUiState's own defaults.
     */
    private val _state = MutableStateFlow(
        StoreUiState(
            isLoading = false,
            isLoadingMore = false,
            isInitialLoad = true,
            error = null,
            selectedCategory = "",
            searchQuery = "",
            isInitializationError = false,
            initializationRetryCount = 0,
            isAutoRetrying = false,
            initializationMetrics = null,
            globalPackages = emptyList(),
            hasMoreGlobalPackages = false,
            currentGlobalPage = 1,
            countries = emptyList(),
            hasMoreCountries = false,
            currentCountryPage = 1,
            multiRegionPackages = emptyList(),
            hasMoreMultiRegionPackages = false,
            currentMultiRegionPage = 1,
            needRelogin = false
        )
    )
    /**
     * Collectors read this; writes have to go through _state or its two aliases below.
     */
    val state = _state.asStateFlow()
    // The loaders and effects of this package write the state under these names.
    internal val _uiState get() = _state
    internal val mutableState get() = _state

    /**
     * 加载国家列表
     */
    fun loadCountries() {
        // Runs FetchCountriesLambda with this view model inside viewModelScope, so the work is
        // cancelled when the view model is cleared.
        viewModelScope.launch { FetchCountriesLambda(this@StoreViewModel)() }
    }

    /**
     * Calls the API directly and marks only the countries list as loading, clearing the previous
     * error. On success it stores the list and also clears isLoading and isInitialLoad; on failure
     * it clears only its own flag before handing the exception to the retry logic.
     */
    fun loadCountriesWithFallback() {
        viewModelScope.launch {
            println("StoreViewModel: 🌍 开始加载国家列表")
            _state.value = _state.value.copy(
                isCountriesLoading = true,
                error = null
            )

            try {
                println("StoreViewModel: 📡 调用国家列表API")
                val countries = apiService.getCountriesWithFallback()
                println(
                    "StoreViewModel: ✅ 成功获取国家数据，共 ${countries.size} 个国家：${
                        countries.take(
                            3
                        ).map { it.name }
                    }"
                )
                _state.value = _state.value.copy(
                    countries = countries,
                    isCountriesLoading = false,
                    isLoading = false,
                    isInitialLoad = false
                )
                // Passes the list size as the data count and no response code; this has no effect
                // unless beginInitialization has set metrics.
                completeInitialization(countries.size, null)
            } catch (e: Exception) {
                println("StoreViewModel: ❌ 加载国家列表失败：${e.message}")
                println("StoreViewModel: 📋 异常堆栈：${e.stackTrace.take(3)}")
                // isLoading and isInitialLoad are left for handleInitializationException to clear,
                // together with setting the error text and the retry count.
                _state.value = _state.value.copy(
                    isCountriesLoading = false
                )
                handleInitializationException(e)
            }
        }
    }

    /**
     * 加载全球漫游套餐
     */
    fun loadGlobalPackages() {
        viewModelScope.launch { FetchGlobalPackagesLambda(this@StoreViewModel)() }
    }

    /**
     * Same sequence as loadCountriesWithFallback, but for globalPackages and
     * isGlobalPackagesLoading.
     */
    fun loadGlobalPackagesWithFallback() {
        viewModelScope.launch {
            println("StoreViewModel: 🌍 开始加载全球漫游套餐")
            _state.value = _state.value.copy(
                isGlobalPackagesLoading = true,
                error = null
            )

            try {
                println("StoreViewModel: 📡 调用全球漫游套餐API")
                val packages = apiService.getGlobalPackagesWithFallback()
                println(
                    "StoreViewModel: ✅ 成功获取全球套餐数据，共 ${packages.size} 个套餐：${
                        packages.take(
                            3
                        ).map { it.name }
                    }"
                )
                _state.value = _state.value.copy(
                    globalPackages = packages,
                    isGlobalPackagesLoading = false,
                    isLoading = false,
                    isInitialLoad = false
                )
                completeInitialization(packages.size, null)
            } catch (e: Exception) {
                println("StoreViewModel: ❌ 加载全球套餐失败：${e.message}")
                println("StoreViewModel: 📋 异常堆栈：${e.stackTrace.take(3)}")
                _state.value = _state.value.copy(
                    isGlobalPackagesLoading = false
                )
                handleInitializationException(e)
            }
        }
    }

    /**
     * 加载多地区套餐
     */
    fun loadMultiRegionPackages() {
        // Unlike the other loaders, this helper is started through run() rather than invoked.
        viewModelScope.launch { LoadMultiRegionPackages(this@StoreViewModel).run() }
    }

    /**
     * Same sequence again, for multiRegionPackages and isMultiRegionLoading.
     */
    fun loadMultiRegionPackagesWithFallback() {
        viewModelScope.launch {
            println("StoreViewModel: 🌏 开始加载多地区套餐")
            _state.value = _state.value.copy(
                isMultiRegionLoading = true,
                error = null
            )

            try {
                println("StoreViewModel: 📡 调用多地区套餐API")
                val packages = apiService.getMultiRegionPackagesWithFallback()
                println(
                    "StoreViewModel: ✅ 成功获取多地区套餐数据，共 ${packages.size} 个套餐：${
                        packages.take(
                            3
                        ).map { it.name }
                    }"
                )
                _state.value = _state.value.copy(
                    multiRegionPackages = packages,
                    isMultiRegionLoading = false,
                    isLoading = false,
                    isInitialLoad = false
                )
                completeInitialization(packages.size, null)
            } catch (e: Exception) {
                println("StoreViewModel: ❌ 加载多地区套餐失败：${e.message}")
                println("StoreViewModel: 📋 异常堆栈：${e.stackTrace.take(3)}")
                _state.value = _state.value.copy(
                    isMultiRegionLoading = false
                )
                handleInitializationException(e)
            }
        }
    }

    /**
     * 加载单地区套餐数据（首页专用）
     */
    fun loadPackages() {
        viewModelScope.launch { LoadSingleRegionData(this@StoreViewModel).run() }
    }

    /**
     * Despite the single-region label, this fetches the country list. It sets the shared isLoading
     * flag at the start instead of isCountriesLoading, though both success and failure still clear
     * isCountriesLoading.
     */
    fun loadPackagesWithFallback() {
        viewModelScope.launch {
            _state.value = _state.value.copy(
                isLoading = true,
                error = null
            )

            try {
                val countries = apiService.getCountriesWithFallback()
                _state.value = _state.value.copy(
                    isInitialLoad = false,
                    isLoading = false,
                    countries = countries,
                    isCountriesLoading = false
                )
                completeInitialization(countries.size, null)
            } catch (e: Exception) {
                println("StoreViewModel: ❌ 加载单地区套餐失败：${e.message}")
                _state.value = _state.value.copy(
                    isCountriesLoading = false
                )
                handleInitializationException(e)
            }
        }
    }

    /**
     * 加载初始数据（根据选中的分类调用相应的加载方法）
     */
    fun loadInitialData() {
        // 初始化性能监控
        beginInitialization("loadInitialData")

        // Metrics now exist, so whichever loader runs below can record completion or failure
        // against the "loadInitialData" start time.
        val selectedCategory = _state.value.selectedCategory
        logDebug(
            "📋 Loading initial data based on category", mapOf(
                "selected_category" to selectedCategory,
                "is_initial_load" to _state.value.isInitialLoad
            )
        )

        // Branch order matters: a title ending in 球 or l goes to global first, so "Global" loads
        // global packages, and so does "Multi-Regional" even though it contains "-".
        // "Multi-Region" ends in n and reaches the multi-region branch, and anything else loads
        // countries. selectCategory and updateSearchQuery repeat these same tests, so a change
        // must be made in all three places.
        when {
            selectedCategory.endsWith("球") || selectedCategory.endsWith("l") -> {
                logInfo("🌍 Loading global packages")
                loadGlobalPackages()
            }

            selectedCategory.contains("多") || selectedCategory.contains("-") || selectedCategory.contains("Multi") -> {
                logInfo("🌏 Loading multi-region packages")
                loadMultiRegionPackages()
            }

            else -> {
                logInfo("🏳️ Loading countries (single-region default)")
                loadCountries()
            }
        }
    }

    /**
     * 选择分类
     */
    fun selectCategory(category: String) {
        // Re-selecting the current category returns before any state change or reload, so the
        // loaded list and the search text survive.
        if (category == _state.value.selectedCategory) return

        // 重置状态并设置新的分类
        _state.value = _state.value.copy(
            isInitialLoad = false,
            error = null,
            selectedCategory = category,
            searchQuery = "", // 清空搜索查询
            // 清空各分类的数据并重置分页
            countries = emptyList(),
            isCountriesLoading = true,
            currentCountryPage = 1,
            globalPackages = emptyList(),
            isGlobalPackagesLoading = true,
            currentGlobalPage = 1,
            multiRegionPackages = emptyList(),
            isMultiRegionLoading = true,
            currentMultiRegionPage = 1
        )

        // 根据新分类加载相应数据
        when {
            // Lists, pages and search text have just been cleared and all three loading flags set
            // before one loader is chosen by the same rules as loadInitialData.
            category.endsWith("球") || category.endsWith("l") -> {
                loadGlobalPackages()
            }

            category.contains("多") || category.contains("-") || category.contains("Multi") -> {
                loadMultiRegionPackages()
            }

            else -> {
                loadCountries()
            }
        }
    }

    /**
     * 更新搜索查询
     */
    fun updateSearchQuery(query: String) {
        // Only the query changes here; lists and page numbers are kept. The loader for the current
        // category is started again, with one launch per call.
        _state.value = _state.value.copy(searchQuery = query)
        // 根据当前选中的分类重新加载数据，而不是总是重新加载国家列表
        val selectedCategory = _state.value.selectedCategory
        when {
            selectedCategory.endsWith("球") || selectedCategory.endsWith("l") -> {
                loadGlobalPackages()
            }

            selectedCategory.contains("多") || selectedCategory.contains("-") || selectedCategory.contains("Multi") -> {
                loadMultiRegionPackages()
            }

            else -> {
                loadCountries()
            }
        }
    }

    /**
     * 显示加载状态（立即显示，提升用户体验）
     */
    fun showLoadingState() {
        logInfo("⚡ 立即显示加载状态，提升用户体验")
        // Does not touch initializationRetryCount or the metrics, so a following load keeps
        // counting retries from where it was.
        _state.value = _state.value.copy(
            isLoading = true,
            isInitialLoad = true,
            // 清除可能的错误状态
            error = null,
            isInitializationError = false
        )
    }

    /**
     * 开始初始化性能监控
     */
    fun beginInitialization(method: String) {
        // Each call replaces any earlier metrics, resetting the start time and setting retryCount
        // to 0.
        val metrics = InitializationMetrics(
            startTime = System.currentTimeMillis(),
            endTime = null,
            isSuccessful = false,
            errorType = null,
            retryCount = 0,
            totalDurationMs = 0L,
            dataLoadMethod = method,
            apiResponseCode = null
        )

        _state.value = _state.value.copy(
            initializationMetrics = metrics
        )

        // 记录初始化开始
        logDebug(
            "🚀 Initialization started", mapOf(
                "method" to method,
                "timestamp" to System.currentTimeMillis(),
                "selectedCategory" to _state.value.selectedCategory,
                "isInitialLoad" to _state.value.isInitialLoad
            )
        )

        logAnalytics(
            "store_initialization_started", mapOf(
                "method" to method,
                "category" to _state.value.selectedCategory
            )
        )
    }

    /**
     * 记录初始化成功及性能指标
     */
    internal fun completeInitialization(dataCount: Int, apiResponseCode: Int?) {
        // Without metrics from beginInitialization, nothing is recorded or logged.
        val metrics = _state.value.initializationMetrics ?: return
        val method = metrics.dataLoadMethod
        val retryCount = metrics.retryCount
        val endTime = System.currentTimeMillis()
        // Wall-clock milliseconds since beginInitialization; e.g. a start of 10000 and an end of
        // 12500 give 2500.
        val duration = endTime - metrics.startTime

        // Marks success but keeps metrics.retryCount, which stays 0 unless
        // recordInitializationFailure has copied the state's retry count in earlier.
        _state.value = _state.value.copy(
            initializationMetrics = metrics.copy(
                endTime = endTime,
                isSuccessful = true,
                totalDurationMs = duration,
                apiResponseCode = apiResponseCode
            )
        )

        logDebug(
            "✅ Initialization completed successfully", mapOf(
                "method" to method,
                "duration_ms" to duration,
                "data_count" to dataCount,
                "retry_count" to retryCount,
                "api_response_code" to apiResponseCode
            )
        )

        logAnalytics(
            "store_initialization_success", mapOf(
                "method" to method,
                "duration_ms" to duration,
                "data_count" to dataCount,
                "retry_count" to retryCount,
                "time_to_data_load_ms" to duration
            )
        )

        // Thresholds are exclusive upper bounds: 999 ms is EXCELLENT, 1000 ms and 2500 ms are
        // GOOD, 4999 ms is ACCEPTABLE, and 5000 ms and above is SLOW.
        val performanceLevel = when {
            duration < 1000L -> "EXCELLENT"
            duration < 3000L -> "GOOD"
            duration < 5000L -> "ACCEPTABLE"
            else -> "SLOW"
        }
        // 首次即成功为100%，否则按尝试次数计算
        val successRate = if (retryCount == 0) {
            "100%"
        } else {
            "${(1.0 / (retryCount + 1) * 100).toInt()}%"
        }

        // success_rate, computed above, treats every attempt but the last as failed. retryCount 1
        // gives 1/2 = 50%, and retryCount 2 gives 1/3 = 33.3, which toInt truncates to 33%.
        logDebug(
            "📈 Performance Metrics", mapOf(
                "time_to_data_load_ms" to duration,
                "performance_level" to performanceLevel,
                "data_count" to dataCount,
                "retry_count" to retryCount,
                "success_rate" to successRate
            )
        )
    }

    /**
     * 记录初始化失败
     */
    fun recordInitializationFailure(apiResponseCode: Int?, errorType: String) {
        val metrics = _state.value.initializationMetrics ?: return
        val method = metrics.dataLoadMethod
        val endTime = System.currentTimeMillis()
        val duration = endTime - metrics.startTime

        // Copies the state's initializationRetryCount into the metrics, so a later
        // completeInitialization reports the retries made.
        _state.value = _state.value.copy(
            initializationMetrics = metrics.copy(
                endTime = endTime,
                isSuccessful = false,
                errorType = errorType,
                retryCount = _state.value.initializationRetryCount,
                totalDurationMs = duration,
                apiResponseCode = apiResponseCode
            )
        )

        logDebug(
            "❌ Initialization failed", mapOf(
                "method" to method,
                "duration_ms" to duration,
                "error_type" to errorType,
                "retry_count" to _state.value.initializationRetryCount,
                "api_response_code" to apiResponseCode
            )
        )

        logAnalytics(
            "store_initialization_failure", mapOf(
                "method" to method,
                "duration_ms" to duration,
                "error_type" to errorType,
                "retry_count" to _state.value.initializationRetryCount,
                "api_response_code" to apiResponseCode
            )
        )
    }

    /**
     * 处理初始化过程中的API错误码
     */
    internal fun handleApiError(responseCode: Int) {
        // A 401 is handled apart from the retry counter: GlobalTokenManager decides whether a new
        // login is needed, and the retry count is neither read nor raised.
        if (responseCode == 401) {
            val needRelogin = GlobalTokenManager.needReloginSmart()
            logDebug(
                "🔐 401 Unauthorized error during initialization", mapOf(
                    "smart_need_relogin" to needRelogin,
                    "response_code" to responseCode
                )
            )
            // Strings come from the context returned by LanguageHelper.applyLanguageToContext, not
            // directly from Dependencies.context.
            val context = LanguageHelper.applyLanguageToContext(Dependencies.context)
            _state.value = _state.value.copy(
                isLoading = false,
                isInitialLoad = false,
                error = if (needRelogin) context.getString(R.string.login_expired_relogin) else context.getString(R.string.network_request_failed_retry),
                isInitializationError = true,
                needRelogin = needRelogin
            )
            // Logout is launched only after needRelogin and the error text are already in state.
            if (needRelogin) {
                viewModelScope.launch {
                    authManager.logout()
                }
            }
            return
        }

        // Any other code follows the same counting as handleInitializationException. A synthetic
        // exception carrying the code is passed to getErrorMessage to build the text.
        val retryCount = _state.value.initializationRetryCount
        logDebug(
            "🚫 API error during initialization", mapOf(
                "response_code" to responseCode,
                "current_retry_count" to retryCount,
                "max_retries" to MAX_RETRIES
            )
        )
        val errorMessage = getErrorMessage(retryCount, Exception("API Error: $responseCode"))
        _state.value = _state.value.copy(
            isLoading = false,
            isInitialLoad = false,
            error = errorMessage,
            isInitializationError = true,
            initializationRetryCount = retryCount + 1,
            isAutoRetrying = false
        )
        // The decision uses the count from before the increment. Counts 0, 1 and 2 launch
        // ApiRetryLambda with that count, while at count 3 or more only the log line below runs.
        if (retryCount < MAX_RETRIES) {
            logRetryAttempt(true)
            viewModelScope.launch {
                ApiRetryLambda(this@StoreViewModel, retryCount, responseCode)()
            }
            return
        }
        logDebug(
            "🛑 Maximum retries exceeded for API error", mapOf(
                "api_error_code" to responseCode,
                "total_retries" to retryCount
            )
        )
    }

    /**
     * 处理初始化过程中的异常
     */
    internal fun handleInitializationException(exception: Exception) {
        // Turns any load failure into an error state. The message is built from the count before
        // it is raised by one, and isAutoRetrying is cleared.
        val retryCount = _state.value.initializationRetryCount
        val errorMessage = getErrorMessage(retryCount, exception)
        _state.value = _state.value.copy(
            isLoading = false,
            isInitialLoad = false,
            error = errorMessage,
            isInitializationError = true,
            initializationRetryCount = retryCount + 1,
            isAutoRetrying = false
        )
        // With MAX_RETRIES at 3, counts 0 to 2 start AutoRetryLambda with the pre-increment count.
        // From 3 on, the message switches to the exhausted text and only a log line is written.
        if (retryCount < MAX_RETRIES) {
            // logRetryAttempt reads the count after the increment above, so the first retry is
            // logged as retry_count 1.
            logRetryAttempt(true)
            viewModelScope.launch {
                AutoRetryLambda(this@StoreViewModel, retryCount)()
            }
            return
        }
        logDebug(
            "🛑 Maximum automatic retries exceeded", mapOf(
                "total_retries" to retryCount,
                "max_retries" to MAX_RETRIES
            )
        )
    }

    /**
     * 根据重试次数生成本地化的错误信息
     */
    private fun getErrorMessage(retryCount: Int, exception: Exception): String {
        val context = LanguageHelper.applyLanguageToContext(Dependencies.context)
        val userFriendlyErrorMessage = NetworkErrorHandler.getUserFriendlyErrorMessage(context, exception)
        // Below MAX_RETRIES, the progress text gets retryCount + 1 and MAX_RETRIES; e.g. count 0
        // passes 1 and 3, and count 2 passes 3 and 3. At or above the limit, the exhausted text is
        // used.
        return when {
            retryCount < MAX_RETRIES -> context.getString(
                R.string.error_retry_progress,
                userFriendlyErrorMessage,
                retryCount + 1,
                MAX_RETRIES
            )

            retryCount >= MAX_RETRIES -> context.getString(R.string.error_retry_exhausted, userFriendlyErrorMessage)
            else -> context.getString(R.string.error_retry_default, userFriendlyErrorMessage)
        }
    }

    /**
     * 记录重试尝试
     */
    fun logRetryAttempt(isAutomatic: Boolean) {
        // Reads the count and metrics as they are at call time; both handlers call it after
        // raising the count.
        val currentAttempt = _state.value.initializationRetryCount
        val metrics = _state.value.initializationMetrics
        val dataLoadMethod = metrics?.dataLoadMethod ?: "unknown"

        // Elapsed time runs to endTime once a completion or failure has been recorded, and to now
        // otherwise; it is 0 without metrics.
        logDebug(
            "🔄 Initialization retry attempt", mapOf(
                "retry_count" to currentAttempt,
                "is_automatic" to isAutomatic,
                "method" to dataLoadMethod,
                "elapsed_time_ms" to (metrics?.let {
                    (it.endTime ?: System.currentTimeMillis()) - it.startTime
                } ?: 0L)
            )
        )

        // Automatic retries log store_initialization_retry, and manual ones log
        // store_initialization_manual_retry.
        logAnalytics(
            "store_initialization_${if (isAutomatic) "retry" else "manual_retry"}", mapOf(
                "retry_count" to currentAttempt,
                "is_automatic" to isAutomatic,
                "method" to (metrics?.dataLoadMethod ?: "unknown")
            )
        )
    }

    internal fun logInfo(message: String) {
        logDebug(message, emptyMap())
    }

    /**
     * Forwards to the companion version, so code without an instance can log in the same format.
     */
    internal fun logDebug(message: String, data: Map<String, Any?>) = Companion.logDebug(message, data)

    /**
     * Analytics events are only printed to standard output, in the same key=value format.
     */
    private fun logAnalytics(event: String, data: Map<String, Any?>) {
        println(
            "StoreViewModel: 📊 Analytics Event: $event [${
                data.entries.joinToString(", ") { "${it.key}=${it.value}" }
            }]"
        )
    }

    companion object {
        /**
         * Bounds both automatic retry paths and the numbers shown in the retry messages.
         */
        private const val MAX_RETRIES = 3

        fun logDebug(message: String, data: Map<String, Any?>) {
            val dataStr = data.entries.joinToString(", ") { "${it.key}=${it.value}" }
            // An empty map prints no brackets, only the message followed by a space.
            println("StoreViewModel: $message ${if (dataStr.isNotEmpty()) "[$dataStr]" else ""}")
        }
    }

}
