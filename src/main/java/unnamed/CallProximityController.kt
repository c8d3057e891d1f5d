/*
 * Holds the screen-off proximity wake lock during calls, so the display turns off while the sensor
 * is covered. On lifecycle start it combines call state, audio route and the minimized flag into
 * one dim decision and passes on only changes. The collector then acquires or releases the lock.
 * On stop the collection is cancelled and the lock is released under the same monitor, so a late
 * emission cannot reacquire it after stop.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.call.ObserveAudioDeviceUseCase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

class CallProximityController(
    context: Context,
    private val getCallStateUseCase: GetCallStateUseCase,
    private val observeAudioDeviceUseCase: ObserveAudioDeviceUseCase,
    private val minimized: Flow<Boolean>,
    dispatcherProvider: DispatcherProvider
) : DefaultLifecycleObserver {
    private val scope = CoroutineScope(dispatcherProvider.default() + SupervisorJob())
    private val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    /**
     * Null when the device lacks proximity wake lock support; onStart then returns early, and
     * acquire and release do nothing.
     */
    private val wakeLock: PowerManager.WakeLock? =
        if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, WAKE_LOCK_TAG)
        } else {
            null
        }
    private var job: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        wakeLock ?: return
        job = scope.launch {
            // Example: an active call that is not minimized, on the earpiece route, with the
            // camera off and no user video, gives true. Switching to the speaker gives false,
            // which releases the lock.
            combine(
                getCallStateUseCase.observeCallState(),
                observeAudioDeviceUseCase.observeAudioDeviceState(),
                minimized
            ) { callState, audioState, isMinimized ->
                callState.hasActiveCall() && !isMinimized && shouldDim(callState, audioState)
            }
                .distinctUntilChanged()
                .catch {
                    // After an error the flow completes without retrying, so the lock keeps its
                    // last state until onStop.
                    Timber.tag(LogCategory.CALL)
                    Timber.e(it, "proximity state fail")
                }
                .collect { dim -> synchronized(this@CallProximityController) { if (isActive) apply(dim) } }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Shares the monitor with the collector, so cancelling and releasing cannot interleave
        // with an apply already in progress.
        synchronized(this) {
            job?.cancel()
            job = null
            release()
        }
    }

    private fun apply(dim: Boolean) {
        Timber.tag(LogCategory.CALL)
        Timber.d("proximity dim=$dim")
        if (dim) {
            acquire()
        } else {
            release()
        }
    }

    private fun acquire() {
        val lock = wakeLock ?: return
        if (!lock.isHeld) lock.acquire()
    }

    private fun release() {
        val lock = wakeLock ?: return
        if (lock.isHeld) {
            // This flag keeps the screen off until the sensor is no longer covered, rather than
            // lighting it at once.
            lock.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
        }
    }

    // Dim only while the earpiece is selected and no video is shown in the call.
    private fun shouldDim(state: CallState, audio: AudioDeviceState): Boolean {
        val call = state.activeCall ?: return false
        val isEarpiece = audio.selectedDevice is AudioRoute.Earpiece
        // Video from any participant, or the local camera alone, is enough to keep the screen on.
        val hasVideo = call.cameraEnabled || call.users.any { it.hasVideo }
        return isEarpiece && !hasVideo
    }

    companion object {
        private const val WAKE_LOCK_TAG = "exampleapp:call:proximity"
    }
}
