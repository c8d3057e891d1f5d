package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The push registration of this device: PushTokenRepository sets the token and device id it sent
 * to the server, InfoDumpRepository puts them in the debug push dump.
 */
@Singleton
class PushApi @Inject constructor() {
    @Volatile
    var token: String? = null

    @Volatile
    var deviceId: String? = null
}
