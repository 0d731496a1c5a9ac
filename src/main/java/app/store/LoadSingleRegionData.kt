/*
 * Fetches the first page of supported countries into the view model's state, wrapped in
 * initialization metrics and debug logging. The metrics are begun first. The fetch is skipped
 * during a language change only when countries are already loaded. Success stores the countries
 * and pagination and then completes initialization. A failed body or HTTP status records a failure
 * and is passed to the view model's handlers, and thrown exceptions are caught the same way.
 */
package app.store

import com.milerix.android.utils.GlobalTokenManager

class LoadSingleRegionData(private val viewModel: StoreViewModel) {

    suspend fun run() {
        val _state = viewModel.mutableState

        // Metrics are begun before the language-change check, so the early return below records
        // neither completion nor failure.
        viewModel.beginInitialization("loadSingleRegionData")

        // With an empty country list, a language change does not prevent the fetch.
        if (GlobalTokenManager.isInLanguageChangeProcess()) {
            if (_state.value.countries.isNotEmpty()) {
                viewModel.logInfo("⚠\uFE0F Language change in progress with existing data, skipping reload")
                _state.value = _state.value.copy(
                    isLoading = false,
                    isCountriesLoading = false,
                    error = null,
                    needRelogin = false
                )
                return
            }
        }

        _state.value = _state.value.copy(
            isLoading = true,
            isCountriesLoading = true,
            error = null
        )

        // startTime feeds the latency in both the success log and the exception log.
        val startTime = System.currentTimeMillis()

        try {
            viewModel.logDebug(
                "\uD83C\uDF10 Making API request for supported countries",
                mapOf(
                    "page" to 1,
                    "pageSize" to 20,
                    "hasSearchQuery" to _state.value.searchQuery.isNotBlank()
                )
            )

            // Only page 1 with limit 20 is fetched, and a blank search query becomes null, meaning
            // no filter.
            val response = viewModel.apiService.getSupportedCountries(
                page = 1,
                limit = 20,
                search = _state.value.searchQuery.takeUnless { it.isBlank() }
            )

            val latency = System.currentTimeMillis() - startTime

            viewModel.logDebug(
                "\uD83D\uDCE1 API response received",
                mapOf(
                    "latency_ms" to latency,
                    "response_code" to response.code(),
                    "is_successful" to response.isSuccessful
                )
            )

            if (response.isSuccessful) {
                val locationResponse = response.body()
                if (locationResponse != null && locationResponse.success) {
                    val countries = locationResponse.data ?: emptyList()
                    val paginationInfo = locationResponse.pagination

                    viewModel.logDebug(
                        "\uD83D\uDCCA Countries data loaded successfully",
                        mapOf(
                            "countries_count" to countries.size,
                            "has_more" to (paginationInfo?.hasNext == true),
                            "current_page" to (paginationInfo?.page ?: 1)
                        )
                    )

                    // Paging comes from the pagination object. If it is missing, hasMoreCountries
                    // is false and currentCountryPage is 1.
                    _state.value = _state.value.copy(
                        isLoading = false,
                        isCountriesLoading = false,
                        countries = countries,
                        hasMoreCountries = paginationInfo?.hasNext == true,
                        currentCountryPage = paginationInfo?.page ?: 1,
                        error = null,
                        isInitialLoad = false
                    )

                    // Called unconditionally here, since beginInitialization always ran at the
                    // start.
                    viewModel.completeInitialization(countries.size, response.code())

                } else {
                    val errorMsg = locationResponse?.errorMsg ?: "获取国家列表失败"

                    viewModel.logDebug(
                        "❌ API response indicates failure",
                        mapOf("error_message" to errorMsg)
                    )

                    // A body with success false records its HTTP code as api_response_error. The
                    // message is then handed to handleInitializationException wrapped in an
                    // Exception, instead of being thrown.
                    viewModel.recordInitializationFailure(apiResponseCode = response.code(), errorType = "api_response_error")
                    viewModel.handleInitializationException(Exception(errorMsg))
                }
            } else {
                viewModel.logDebug(
                    "❌ API request failed",
                    mapOf("response_code" to response.code())
                )

                viewModel.recordInitializationFailure(apiResponseCode = response.code(), errorType = "api_request_failed")
                // Non-2xx codes go to handleApiError rather than being thrown, so the catch block
                // does not record the failure a second time.
                viewModel.handleApiError(response.code())
            }

        } catch (e: Exception) {
            // Latency is measured again here because the exception may be thrown before the first
            // measurement is taken.
            val latency = System.currentTimeMillis() - startTime

            viewModel.logDebug(
                "\uD83D\uDCA5 Exception during API request",
                mapOf(
                    "exception_type" to e.javaClass.simpleName,
                    "exception_message" to e.message,
                    "latency_ms" to latency
                )
            )

            // The error type is built from the exception class name, for example
            // exception_IOException, with no response code.
            viewModel.recordInitializationFailure(apiResponseCode = null, errorType = "exception_${e.javaClass.simpleName}")
            viewModel.handleInitializationException(e)
        }
    }
}
