package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import io.ralravio.webrtc.webrtc.entity.exceptions.NoActiveCallException
import kotlinx.coroutines.withContext

internal class HandClickCoroutine(
    private val model: CallViewModel,
    private val call: CallState,
) {
    public final suspend fun run() {
        // Every failure is logged at debug level and swallowed, including a missing active call.
        runCatching {
            withContext(IoDispatcher) {
                // Toggles relative to the current state: raises the hand if it is down, lowers it
                // otherwise.
                val enabled = !call.isMyHandUp
                val client = model.setHandUp.repository
                    .activeClient()
                    ?: throw NoActiveCallException()
                if (enabled) client.sendHandUp() else client.sendHandDown()
                enabled
            }
        }.onFailure { Log2.d(it) }
    }
}
