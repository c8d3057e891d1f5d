package unnamed

/**
 * Only accessKey is required; roomId and userId default to null.
 */
data class LeaveCallRequest(
    @gs9("access_key")
    val accessKey: String,
    @gs9("room_id")
    val roomId: String? = null,
    @gs9("user_id")
    val userId: Int? = null
)
