/*
 * Immutable value holding an SDP string, its type, two user ids, a timestamp and an ICE-restart
 * flag.
 */
package unnamed

/**
 * Being a data class, equality compares all six fields.
 */
data class LocalOffer(
    val sdp: String,
    val type: String,
    val dstUserId: Int,
    val srcUserId: Int,
    val timestamp: Long,
    val iceRestart: Boolean
)
