package unnamed

/** The header of a diagnostics archive: the app, the device, the user and the endpoint it talks to. */
data class ArchiveInfo(
    val appName: String,
    val packageName: String,
    val device: String,
    val sdk: Int,
    val firmware: String,
    val locale: String,
    val timeZone: String,
    val time: String,
    val userId: Int,
    val endpointName: String,
    val api: String,
    val socket: String,
    val isConnected: Boolean,
)
