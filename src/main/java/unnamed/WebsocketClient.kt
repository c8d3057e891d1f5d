package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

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

    /** The read marks of private chats: the last post that the other side read. */
    fun observePostEvents(): Flow<PmReadData> = socketEvents().asFlow()
        .filter { it.getType() == SocketEventType.PM_THREAD_POSTS_WAS_READ }.map { it.getPmReadData() }
}
