package app.store

/**
 * Metrics for tracking initialization performance
 */
data class InitializationMetrics(
    val startTime: Long,
    val endTime: Long?,
    val isSuccessful: Boolean,
    val errorType: String?,
    val retryCount: Int,
    val totalDurationMs: Long,
    val dataLoadMethod: String,
    val networkLatencyMs: Long = 0L,
    val apiResponseCode: Int?
)
