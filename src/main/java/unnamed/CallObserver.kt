package unnamed

import io.ralravio.platform.CallService
import kotlin.coroutines.Continuation

/**
 * CallService's step for each call state it follows: while a call is active, the ongoing-call
 * notification is shown (once per service), and once no call is active the service stops.
 */
class CallObserver(private val service: CallService) : (CallState, Continuation<*>) -> Any {

    override fun invoke(state: CallState, continuation: Continuation<*>): Any {
        val activeCall = state.activeCall
        if (activeCall != null) {
            CallService.checkStartForeground(service, activeCall)
        } else {
            service.stopSelf()
        }
        return Unit
    }
}
