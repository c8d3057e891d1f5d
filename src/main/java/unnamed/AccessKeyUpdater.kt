package unnamed

import io.ralravio.webrtc.webrtc.AccessResult

/** Gets a fresh access key for a call from the server. */
interface AccessKeyUpdater {
    suspend fun getAccessKey(callId: Int): AccessResult
}
