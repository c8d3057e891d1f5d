/*
 * Suspends until Bluetooth SCO audio connects, giving true on connect and false on disconnect or
 * error, by registering a ScoStateReceiver and then starting SCO; ScoStateCleanup undoes both on
 * cancellation.
 */
package unnamed

import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat
import io.ralravio.core.audio.recording.internal.VoiceAudioRouterImpl
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun VoiceAudioRouterImpl.awaitScoConnectedLegacy(): Boolean =
    suspendCancellableCoroutine { cont ->
        val receiver = ScoStateReceiver(cont, this)

        // The receiver is registered before SCO is started, so the first state update is not
        // missed.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        cont.invokeOnCancellation(ScoStateCleanup(this, receiver))

        scoStarted = true
        audioManager.isBluetoothScoOn = true
        audioManager.startBluetoothSco()
    }
