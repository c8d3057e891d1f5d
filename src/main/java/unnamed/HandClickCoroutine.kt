/*
 * Toggles the local user's raised hand on the IO dispatcher by sending hand up or hand down to the
 * active call client. Any failure, including having no client, is only logged at debug level.
 */
package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import io.ralravio.webrtc.webrtc.entity.exceptions.NoActiveCallException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class HandClickCoroutine(
    private val model: CallViewModel,
    private val call: CallState2,
) {
    public final suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                val enabled = !call.isMyHandUp
                val client = model.setHandUp.repository
                    .getClient()
                    ?: throw NoActiveCallException()
                if (enabled) client.sendHandUp() else client.sendHandDown()
                enabled
            }
        }.onFailure { Timber.d(it) }
    }
}
