package unnamed

/**
 * ids is sent as one string; syncTime may be null.
 */
data class SyncOrgsRequest(
    @gs9("ids")
    val ids: String,
    @gs9("sync_time")
    val syncTime: String?
)
