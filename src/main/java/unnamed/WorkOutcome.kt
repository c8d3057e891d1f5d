package unnamed

/**
 * How a background sync run ended, as the worker reports it to WorkManager.
 */
enum class WorkOutcome {
    Succeeded,
    Retry,
    Failed,
}
