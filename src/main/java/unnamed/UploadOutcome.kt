package unnamed

/** How an upload attempt ends for WorkManager: success, failure, or another run later. */
enum class UploadOutcome {
    Succeeded,
    Failed,
    Retry,
}
