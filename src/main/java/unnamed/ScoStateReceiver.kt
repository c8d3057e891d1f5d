/*
 * Completes the pending SCO wait from SCO state broadcasts: connected resumes it with true,
 * disconnected or error resumes it with false, and any other state is ignored.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import io.ralravio.core.audio.recording.internal.VoiceAudioRouterImpl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ScoStateReceiver(
    private val cont: CancellableContinuation<Boolean>,
    private val impl: VoiceAudioRouterImpl,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent gives null and a missing extra gives -1, and neither matches a branch,
        // so the wait continues.
        when (intent?.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)) {
            AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                runCatching { impl.context.unregisterReceiver(this) }
                // The isActive check keeps a repeated broadcast from resuming a continuation that
                // was already resumed or cancelled.
                if (cont.isActive) cont.resume(true)
            }
            AudioManager.SCO_AUDIO_STATE_DISCONNECTED,
            AudioManager.SCO_AUDIO_STATE_ERROR -> {
                runCatching { impl.context.unregisterReceiver(this) }
                if (cont.isActive) cont.resume(false)
            }
        }
    }
}
