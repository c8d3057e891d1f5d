/*
 * Plain data holder pairing a type string with an sdp string.
 */
package unnamed

data class RemoteAnswer(
    val type: String,
    val sdp: String
)
