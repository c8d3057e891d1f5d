package unnamed

import io.ralravio.core.data.call.CallsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CallsRepository.finishActiveCall(callId: Int): CallState {
    mediaRepository.sendPhoneSignal(PhoneSignal.HANG_UP)
    eventChannel.send(true)
    mediaRepository.release()

    // Not awaited, so the returned state does not wait for the presence update.
    backgroundScope.launch {
        setPresence(PresenceStatus.ONLINE)
    }

    // Read under stateLock; the match decides which finisher runs.
    val activeCall = synchronized(callsStateManager.stateLock) { callsStateManager.activeCallId }

    return if (callId == activeCall) withContext(dispatcherProvider.io()) { finishActiveCallState(callId) }
        else withContext(dispatcherProvider.io()) { finishInactiveCallState(callId) }
}
