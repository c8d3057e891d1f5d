/*
 * Bundles the values for setting up a call; pm defaults to true, and chatId and myUserId default
 * to zero.
 */
package unnamed

data class CallConfig(
    val accessKey: String,
    val result: String,
    val roomId: String,
    val pm: Boolean = true,
    val chatId: Int = 0,
    val myUserId: Int = 0,
    val choirmasterId: Int,
    val mediaServerConfig: MediaServerConfig
)
