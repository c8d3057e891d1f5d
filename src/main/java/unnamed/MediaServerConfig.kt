/*
 * Holds a media server address, two TURNS servers and the TURN credentials.
 */
package unnamed

data class MediaServerConfig(
    val mediaServer: String,
    val turnsServer1: String,
    val turnsServer2: String,
    val turnUser: String,
    val turnPassword: String
)
