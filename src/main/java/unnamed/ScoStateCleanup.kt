/*
 * Cancellation handler that unregisters the SCO receiver and switches Bluetooth SCO off; each step
 * sits in its own runCatching, so a failure in one does not skip the other.
 */
package unnamed

import io.ralravio.core.audio.recording.internal.VoiceAudioRouterImpl

class ScoStateCleanup(
    private val impl: VoiceAudioRouterImpl,
    private val receiver: ScoStateReceiver,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        runCatching { impl.context.unregisterReceiver(receiver) }
        runCatching {
            impl.audioManager.isBluetoothScoOn = false
            impl.audioManager.stopBluetoothSco()
        }
    }
}
