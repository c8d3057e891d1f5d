package unnamed

/**
 * The outcome of each upload that has ended (true when the server took it), by upload id, and a
 * version that rises on every upload status.
 */
data class UploadProgressState(
    val states: Map<String, Boolean> = emptyMap(),
    val version: Int = 0,
) {
    /** Whether every one of [uploadIds] has ended. */
    fun isComplete(uploadIds: List<String>): Boolean = uploadIds.all { it in states }
}
