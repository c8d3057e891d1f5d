/*
 * Toggles the current user's raised hand in a call. The outer class runs the send step on the IO
 * dispatcher and logs any failure instead of rethrowing it. The nested class reads the current
 * hand state, fetches the WebRTC client and sends hand up or hand down accordingly.
 */
package unnamed

import io.ralravio.core.domain.call.SetHandUpUseCase
import io.ralravio.feature.calls.legacy.main.CallViewModel
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient
import io.ralravio.webrtc.webrtc.entity.exceptions.NoActiveCallException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HandUpClickCoroutine(
    private val model: CallViewModel,
    private val call: CallState2,
) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                SendHandUpCoroutine(model, call).invoke()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    class SendHandUpCoroutine(
        private val model: CallViewModel,
        private val call: CallState2,
    ) {
        suspend operator fun invoke(): Boolean {
            val setHandUpUseCase: SetHandUpUseCase = model.setHandUp
            val myHandUp = call.isMyHandUp
            val client: RalravioWebRTCClient = setHandUpUseCase.repository.getClient()
                ?: throw NoActiveCallException()
            // Toggles the hand state of the current user
            if (!myHandUp) {
                client.sendHandUp()
            } else {
                client.sendHandDown()
            }
            // Returns the new hand state, e.g. true right after sending hand up.
            return !myHandUp
        }
    }
}
