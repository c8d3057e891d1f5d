/*
 * Ends a call by playing the hang-up signal, emitting an event and stopping the player, then
 * finishes its state on the IO dispatcher as either the active or an inactive call.
 */
package unnamed

import io.ralravio.core.data.call.CallsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CallsRepository.finishActiveCall(callId: Int): CallState {
    mediaRepository.playSignal(PhoneSignal.HANG_UP)
    events.emit(Unit)
    mediaRepository.stopPlayer()

    // Launched and not awaited, so the presence update never delays the returned state.
    backgroundScope.launch {
        setPresence(PresenceStatus.ONLINE)
    }

    // Read under the manager's lock; the match decides which finisher runs.
    val activeCall = synchronized(callsStateManager.lock) { callsStateManager.activeChatId }

    return if (callId == activeCall) withContext(dispatcherProvider.io()) { finishActiveCallState(callId) }
        else withContext(dispatcherProvider.io()) { finishInactiveCallState(callId) }
}
