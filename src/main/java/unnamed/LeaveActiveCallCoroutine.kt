/*
 * Leaves the active call on the IO dispatcher when a positive chat id is set, after emitting on
 * events. Otherwise it disconnects.
 */
package unnamed

import io.ralravio.core.data.call.CallsRepository
import kotlinx.coroutines.withContext

suspend fun CallsRepository.leaveActiveCall(): CallState? {
    val activeCallId = synchronized(callsStateManager.lock) {
        callsStateManager.activeChatId
    }

    // An id of 0 or less means there is no active call, so the result of disconnect() is returned.
    if (activeCallId > 0) {
        events.emit(Unit)

        // the id is read again under the lock before leaving
        val exActiveCallId = synchronized(callsStateManager.lock) {
            callsStateManager.activeChatId
        }

        // The id passed here comes from the second read, taken after emit, so it can differ from
        // the one checked above.
        return withContext(dispatcherProvider.io()) {
            leaveActiveCallBlock(activeCallId = exActiveCallId)
        }
    } else {
        return disconnect()
    }
}
