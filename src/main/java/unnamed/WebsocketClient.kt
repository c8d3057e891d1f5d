package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The realtime socket as the app's features see it: connection status, the parsed events, typing,
 * reconnects and group changes, and the typing frame it sends.
 */
interface WebsocketClient {
    fun connectionState(): Observable<SocketStatus>
    fun socketEvents(): Observable<SocketEvent>
    fun notifications(): Observable<TypingEventDto>
    fun typingEvents(): Observable<TypingEventDto>
    fun reconnectEvents(): Observable<Any>
    fun groupUpdates(): Observable<SocketGroupEvent>
    fun startWatchdog()
    fun stopWatchdog()
    fun sendTyping(typing: TypingRequest)
    fun typingFilter(): Flow<TypingEventDto>
    fun callFilter(): Flow<CallState>
    fun close()
}
