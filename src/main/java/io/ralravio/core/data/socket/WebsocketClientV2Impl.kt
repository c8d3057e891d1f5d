/*
 * Turns the frames and status changes of a SocketConnectionManager into effects in the app. Each
 * JSON frame is parsed into a SocketEvent, checked against the last seen version, and routed
 * through an EnumMap of handlers. A handler may request a sync from SyncManager, write to the
 * chats DAO, or republish the event on Rx relays and coroutine shared flows. Status changes start
 * and stop a 15-second heartbeat that also refreshes presence, and they update the
 * ConnectionStatus. They also set a flag that lets the first version gap after a reconnect fetch
 * missed events over the REST API. The constructor launches three collectors before
 * socketClient.start(), and close() cancels them along with the socket and the heartbeat.
 */
package io.ralravio.core.data.socket

import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.call.CallsStateManager
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.connection.ConnectionStatus
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.data.socket.repository.SocketApiRepository
import io.ralravio.core.data.sync.SyncTarget
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.health.BackendHealthTracker
import io.ralravio.core.network.socket.ConnectionState
import io.ralravio.core.network.socket.SocketConnectionManager
import io.reactivex.Observable
import io.reactivex.Single
import java.util.EnumMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.CallState
import unnamed.DispatcherProvider
import unnamed.EventBus
import unnamed.HeartBeatEventDto
import unnamed.PresenceApiRx
import unnamed.PresenceState
import unnamed.PresenceStatus
import timber.log.Timber
import unnamed.LogCategory
import unnamed.LogThrottle
import unnamed.SchedulersProvider
import unnamed.SocketRepository
import unnamed.SocketEvent
import unnamed.SocketEventType
import unnamed.SocketGroupEvent
import unnamed.SocketStatus
import unnamed.AppEvent
import unnamed.MenuEvent
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.TypingEventDto
import unnamed.TypingEventFilter
import unnamed.TypingRequest
import unnamed.ConnectionState as UserConnectionState
import unnamed.WebsocketClient
import unnamed.tag
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Building an instance starts the socket, since the init block ends with socketClient.start();
 * nothing in this class starts it again after close().
 */
class WebsocketClientV2Impl @Inject internal constructor(
    private val socketClient: SocketConnectionManager,
    private val postsRepository: PostsRepository,
    private val chatsRepository: ChatsRepository,
    private val usersRepository: UsersRepository,
    private val sockEventsHandler: SocketRepository,
    private val dispatchers: SchedulersProvider,
    internal val authRepository: AuthRepository,
    private val socketApiRepository: SocketApiRepository,
    versionManager: SockEventsVersionManager,
    private val connectionStatus: ConnectionStatus,
    private val eventBus: EventBus,
    private val presenceApi: PresenceApiRx,
    private val callsStateManager: CallsStateManager,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: SyncManager,
    private val backendHealthTracker: BackendHealthTracker,
) : WebsocketClient {

    /**
     * SupervisorJob keeps one failed collector from cancelling the others; close() cancels the
     * whole scope at once.
     */
    private val scope = CoroutineScope(dispatcherProvider.main() + SupervisorJob())
    /**
     * Guards closed and connectionSubscription together, so an OPENED status handled at the same
     * time as close() cannot start a heartbeat after close() has disposed it.
     */
    private val lock = Any()

    /**
     * Current heartbeat subscription; it starts out disposed, so calling dispose() before the
     * first OPENED does nothing.
     */
    @Volatile
    private var connectionSubscription: Disposable = Disposables.disposed()

    /**
     * Limits repeated frame-parse warnings, keyed by exception class name.
     */
    private val logThrottle = LogThrottle(300000L)

    /**
     * Version of the last dispatched event; it stays -1 until the first one, and the gap check
     * needs a value above zero, so the first event never counts as a gap.
     */
    @Volatile
    private var lastVersion = -1

    /**
     * Set on each OPENED while not closed; it allows one missed-events request for the next
     * version gap, is cleared when that request starts, and is set again if the request fails.
     */
    @Volatile
    private var resyncPending = false
    /**
     * Written only by close(), under lock; read under lock when OPENED arrives.
     */
    internal var closed = false
        private set

    /**
     * Pending missed-events request; while it is not disposed, further gaps are only logged.
     */
    @Volatile
    private var missedEventsSubscription: Disposable = Disposables.disposed()

    /**
     * BehaviorRelay keeps the latest status, so a new subscriber to connectionState() receives it
     * at once.
     */
    private val statusRelay = BehaviorRelay.create<SocketStatus>()
    private val notificationRelay = PublishRelay.create<TypingEventDto>()
    private val socketEventRelay = PublishRelay.create<SocketEvent>()
    private val typingRelay = PublishRelay.create<TypingEventDto>()
    private val reconnectRelay = PublishRelay.create<Any>()
    private val readyRelay = PublishRelay.create<Any>()
    private val groupUpdateRelay = PublishRelay.create<SocketGroupEvent>()

    /**
     * Holds CLOSED until the first status arrives, then receives the same SocketStatus as
     * statusRelay.
     */
    private val connectionStateFlow = MutableStateFlow(SocketStatus(SocketStatus.Status.CLOSED, ""))

    /**
     * tryEmit never suspends: with no collector the value is dropped, and when collectors are 64
     * values behind it returns false and the value is lost.
     */
    private val typingChannel = MutableSharedFlow<TypingEventDto>(extraBufferCapacity = 64)
    private val pendingChannel = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    private val callChannel = MutableSharedFlow<CallState>(extraBufferCapacity = 64)
    private val readyChannel = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    private val groupChannel = MutableSharedFlow<SocketGroupEvent>(extraBufferCapacity = 64)

    /**
     * Property initializers run in declaration order, so this map is filled before the init block
     * collects any frame. Several types share one handler, and types that only need fresh server
     * data request a sync instead of reading the payload.
     */
    private val handlers = EnumMap<SocketEventType, (SocketEvent) -> Unit>(SocketEventType::class.java).apply {
        put(SocketEventType.POST_EDIT, ::onPostEdit)

        put(SocketEventType.USER_UPDATE, ::onUserUpdate)
        put(SocketEventType.CLEAR_MENTIONS, ::onClearMentions)
        put(SocketEventType.POST_NOTIFICATION, ::onPostNotification)
        put(SocketEventType.THREAD_UPDATE, ::onThreadUpdate)
        put(SocketEventType.THREAD_STATUSUPDATE, ::onThreadStatusUpdate)
        put(SocketEventType.THREAD_EDIT, ::onThreadEdit)
        put(SocketEventType.NEW_THREAD, ::onNewThread)
        put(SocketEventType.REMIND_NOTIFICATION, ::onRemindNotification)
        put(SocketEventType.ROSTER_UPDATE, ::onRosterUpdate)
        put(SocketEventType.PM_THREAD_POSTS_WAS_READ, ::onPmReadUpdate)
        put(SocketEventType.TASK_UPDATED, ::mustUpdateInFuture)
        put(SocketEventType.TASK_CREATED, ::mustUpdateInFuture)

        put(SocketEventType.ORG_USER_QUIT, ::onOrgUpdate)
        put(SocketEventType.ORG_REMOVE_USER, ::onOrgUpdate)
        put(SocketEventType.ORG_ADD_USER, ::onOrgUpdate)
        put(SocketEventType.ORG_UPDATED, ::onOrgUpdate)
        put(SocketEventType.ORG_CREATED, ::onOrgUpdate)
        put(SocketEventType.ORG_DELETED, ::onOrgUpdate)
        put(SocketEventType.ORG_USER_ENTER, ::onOrgUpdate)
        put(SocketEventType.GROUP_CREATED, ::onGroupUpdate)
        put(SocketEventType.GROUP_UPDATED, ::onGroupUpdate)
        put(SocketEventType.GROUP_EDIT, ::onGroupUpdate)
        put(SocketEventType.GROUP_DELETED, ::onGroupUpdate)
        put(SocketEventType.SETTINGS_UPDATE, ::mustUpdateInFuture)

        put(SocketEventType.PRESENCE_UPDATE, ::onPresenceUpdate)

        put(SocketEventType.SYNC, ::onSyncEvent)

        put(SocketEventType.HANDSHAKE, ::onEmptyEvent)

        put(SocketEventType.TYPING, ::onTypingUpdate)
        put(SocketEventType.CALL, ::onCallEvent)
        put(SocketEventType.UNAUTHORIZED, ::onUnauthorizedEvent)
        put(SocketEventType.UNKNOWN, ::onEmptyEvent)

        // An EnumMap cannot hold more keys than the enum has constants, so a smaller size means
        // some SocketEventType has no entry and would fall back to onUndefinedEvent.
        if (size != SocketEventType.values().size) {
            Timber.wtf("Sizes should be equal! $size ${SocketEventType.values().size}")
        }
    }

    /**
     * Logs the event and records its type name with sockEventsHandler.
     */
    private fun onUnusedEvent(event: SocketEvent) {
        Timber.tag(LogCategory.WS)
        Timber.d("event not used ${event.msg}")

        sockEventsHandler.updateSockEvent(event.getType().name)
    }

    // A chat's counts, read mark and last post are stored as they came, on io.
    private fun onThreadUpdate(event: SocketEvent) {
        // A missing payload logs an error and skips the write; a failed write is only logged.
        val data = event.getThreadUpdateData() ?: return Timber.e("No threadUpdateData found for thread_update event!")
        Single.fromCallable { chatsRepository.chatsDao.applyUpdateToChats(listOf(data)) }
            .subscribeOn(dispatchers.io()).subscribe({}, { Timber.e(it) })
    }

    private fun onThreadStatusUpdate(event: SocketEvent) {
        // Follows the same path as onThreadUpdate, but uses applyUpdateToChats2 for the status
        // payload.
        val data = event.getThreadStatusUpdateData() ?: return Timber.e("No threadStatusUpdateData found for thread_status event!")
        Single.fromCallable { chatsRepository.chatsDao.applyUpdateToChats2(listOf(data)) }
            .subscribeOn(dispatchers.io()).subscribe({}, { Timber.e(it) })
    }

    private fun onGroupUpdate(event: SocketEvent) {
        // The group sync is requested for every group event; the payload is republished only when
        // present, to both the Rx relay and the shared flow.
        analytics.requestSync(SyncTarget.Groups.INSTANCE, SyncReason.Push)
        event.getGroupUpdateData()?.let { data ->
            groupUpdateRelay.accept(data)
            groupChannel.tryEmit(data)
        }
    }

    /**
     * All seven organization event types come here and each requests the same sync.
     */
    private fun onOrgUpdate(event: SocketEvent) {
        analytics.requestSync(SyncTarget.Organizations.INSTANCE, SyncReason.Push)
    }

    // The edited post is fetched and stored, so an open chat shows its new text; it and a changed user are handed on as they came.
    private fun onPostEdit(event: SocketEvent) {
        // A post is fetched only when the payload holds a uid; the event is relayed either way.
        event.getPostEditData()?.let { uid ->
            postsRepository.fetchPostsByUids(listOf(uid), true).subscribeOn(dispatchers.io()).subscribe({}, { Timber.e(it) })
        }
        socketEventRelay.accept(event)
    }

    /**
     * User and presence updates are relayed unchanged to subscribers of socketEvents().
     */
    private fun onUserUpdate(event: SocketEvent) {
        socketEventRelay.accept(event)
    }

    private fun onPresenceUpdate(event: SocketEvent) {
        socketEventRelay.accept(event)
    }

    /**
     * Only the mentions summary is resynced; the event itself is not relayed.
     */
    private fun onClearMentions(event: SocketEvent) {
        analytics.requestSync(SyncTarget.MentionsSummary.INSTANCE, SyncReason.Push)
    }

    // A new post changes its chat's last post and unread count, and may mention the user.
    private fun onPostNotification(event: SocketEvent) {
        analytics.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.Push)
        analytics.requestSync(SyncTarget.MentionsSummary.INSTANCE, SyncReason.Push)
        socketEventRelay.accept(event)
    }

    private fun onThreadEdit(event: SocketEvent) {
        analytics.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.Push)
    }

    private fun onNewThread(event: SocketEvent) {
        analytics.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.Push)
    }

    private fun onPmReadUpdate(event: SocketEvent) {
        // Chats are resynced and the event is also relayed.
        analytics.requestSync(SyncTarget.Chats.INSTANCE, SyncReason.Push)
        socketEventRelay.accept(event)
    }

    private fun onRemindNotification(event: SocketEvent) {
        analytics.requestSync(SyncTarget.RemindersSummary.INSTANCE, SyncReason.Push)
    }

    private fun onRosterUpdate(event: SocketEvent) {
        analytics.requestSync(SyncTarget.Roster.INSTANCE, SyncReason.Push)
    }

    private fun onSyncEvent(event: SocketEvent) {
        // A SYNC event requests a full refresh instead of any single target.
        analytics.requestSync(SyncTarget.FullRefresh.INSTANCE, SyncReason.Push)
    }

    // The call's state is fetched again; CallsStateManager publishes it.
    private fun onCallEvent(event: SocketEvent) {
        analytics.requestSync(SyncTarget.Calls.INSTANCE, SyncReason.Push)
    }

    private fun onTypingUpdate(event: SocketEvent) {
        // The payload is not null-checked here; it goes to both the Rx relay and the shared flow
        // that typingFilter() reads.
        val typing = event.getTypingData()
        typingRelay.accept(typing)
        typingChannel.tryEmit(typing)
    }

    // The server closes a socket whose session is gone; the app signs out on this event.
    private fun onUnauthorizedEvent(event: SocketEvent) {
        eventBus.tryEmit(AppEvent(MenuEvent.UNAUTHORIZED, null))
    }

    /**
     * Mapped for TASK_UPDATED, TASK_CREATED and SETTINGS_UPDATE, which are only logged at debug
     * level.
     */
    private fun mustUpdateInFuture(event: SocketEvent) {
        Timber.tag(LogCategory.WS)
        Timber.d("event not handled yet ${event.msg}")
    }

    /**
     * Mapped for HANDSHAKE and UNKNOWN, so they count as handled and skip the undefined-event log.
     */
    private fun onEmptyEvent(event: SocketEvent) = Unit

    // Each tick sends one heartbeat, then refreshes presence: CALLING while a call is active, else ONLINE.
    private fun pingJsons(tick: Long) {
        socketClient.send(gson.toJson(HeartBeatEventDto()))
        // activeChatId is read under the call manager's own lock; any value above zero counts as
        // an active call, e.g. 42 gives CALLING and 0 gives ONLINE.
        val activeCallId = synchronized(callsStateManager.lock) { callsStateManager.activeChatId }
        val presenceStatus = if (activeCallId > 0) PresenceStatus.CALLING else PresenceStatus.ONLINE
        // A failed presence request is only logged and does not stop the heartbeat.
        presenceApi.setPresence(PresenceState(presenceStatus.value)).subscribe({}, { Timber.e(it) })
    }

    init {
        // Each status goes to onConnectionStateChanged on main; a failure there is logged and
        // collection continues, while cancellation is rethrown so close() can end it.
        scope.launch(dispatcherProvider.main()) {
            socketClient.status.collect { status ->
                try {
                    onConnectionStateChanged(status)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.tag(LogCategory.WS)
                    Timber.e(e, "status dispatch failed: $status")
                }
            }
        }

        // Subscribed at once, before start() below: a socket that opens while the app is in the foreground would
        // otherwise send its first frames (the greeting, the presences) before anyone collects them.
        scope.launch(dispatcherProvider.main(), CoroutineStart.UNDISPATCHED) {
            socketClient.frames.collect { frame ->
                val event: SocketEvent? = try {
                    // Gson can return null, for example for an empty frame; such frames are
                    // dropped below.
                    gson.fromJson(frame, SocketEvent::class.java)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A parse failure skips the frame and is logged only when logThrottle allows
                    // it for that exception class, with the throttle's summary appended.
                    val key = e::class.java.simpleName
                    logThrottle.throttle(key)?.let { summary ->
                        Timber.tag(LogCategory.WS)
                        Timber.w("frame parse failed ex=$key$summary")
                    }
                    return@collect
                }
                if (event == null) return@collect
                try {
                    // Dispatch errors are logged per frame, so one bad event does not end the
                    // collection.
                    dispatchSocketEvent(event)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.tag(LogCategory.WS)
                    Timber.e(e, "dispatch failed: ${event.msg}")
                }
            }
        }

        scope.launch(dispatcherProvider.main()) {
            // Reports backend health: each Connected counts as a success, and retries count as
            // failures only from the third attempt, so attempts 1 and 2 report nothing.
            socketClient.connectionState.collect { state ->
                when (state) {
                    is ConnectionState.Connected -> backendHealthTracker.onSuccess()
                    is ConnectionState.WaitingToRetry ->
                        if (state.attempt >= 3) {
                            backendHealthTracker.onFailure("socket", state.attempt)
                        }
                    else -> {}
                }
            }
        }

        // Called last, after all three collectors are launched.
        socketClient.start()
    }

    private fun onConnectionStateChanged(status: SocketStatus.Status) {
        // Every status is published with an empty message, to both the Rx relay and the state
        // flow, before it is acted on.
        val socketStatus = SocketStatus(status, "")
        statusRelay.accept(socketStatus)
        connectionStateFlow.value = socketStatus

        when (status) {
            SocketStatus.Status.OPENED -> {
                // OPENED work is skipped once close() has run; the heartbeat is replaced rather
                // than added, so repeated OPENED statuses keep a single timer.
                synchronized(lock) {
                    if (!closed) {
                        resyncPending = true
                        connectionSubscription.dispose()
                        // First tick fires at once, then every 15 seconds on io; each tick runs
                        // pingJsons only for its side effects.
                        connectionSubscription = Observable
                            .interval(0L, 15L, TimeUnit.SECONDS)
                            .map(::pingJsons)
                            .subscribeOn(dispatchers.io())
                            .subscribe({}, {})
                        reconnectRelay.accept(Any())
                        readyChannel.tryEmit(Any())
                        postsRepository.socketOpened.accept(true)
                        connectionStatus.setStatus(UserConnectionState.CONNECTED, "socketOpened")
                    }
                }
                // Call state is resynced on each OPENED, outside the lock.
                analytics.requestSync(SyncTarget.Calls.INSTANCE, SyncReason.SocketConnected)
            }

            SocketStatus.Status.CLOSED,
            SocketStatus.Status.FAILED
            -> {
                // Stopping the heartbeat also stops presence refreshes until the next OPENED.
                connectionSubscription.dispose()
                connectionStatus.setStatus(UserConnectionState.DISCONNECTED, "socketClosed")
            }

            SocketStatus.Status.CLOSING -> {
                // no-op
            }
        }
    }

    override fun connectionState(): Observable<SocketStatus> {
        // hide() stops callers from pushing into the relay; subscription happens on the ui
        // scheduler.
        return statusRelay.hide().subscribeOn(dispatchers.ui())
    }

    override fun socketEvents(): Observable<SocketEvent> {
        return socketEventRelay.hide().filter { true }
    }

    override fun notifications(): Observable<TypingEventDto> {
        return notificationRelay.hide().filter { true }
    }

    override fun typingEvents(): Observable<TypingEventDto> {
        return typingRelay.hide().filter { true }
    }

    override fun reconnectEvents(): Observable<Any> {
        return reconnectRelay.hide().filter { true }
    }

    override fun groupUpdates(): Observable<SocketGroupEvent> {
        return groupUpdateRelay.hide().filter { true }
    }

    override fun startWatchdog() {
        // Both watchdog methods pass straight through to the connection manager.
        socketClient.startWatchdog()
    }

    override fun stopWatchdog() {
        socketClient.stopWatchdog()
    }

    override fun sendTyping(typing: TypingRequest) {
        val jsonString = gson.toJson(typing)
        // send() returns false when the frame was not sent; the typing request is then dropped,
        // not queued.
        if (!socketClient.send(jsonString)) {
            Timber.tag(LogCategory.WS)
            Timber.d("typing not sent: no connection")
        }
    }

    override fun typingFilter(): TypingEventFilter {
        // The filter reads the typing shared flow and is also given this client.
        return TypingEventFilter(typingChannel.asSharedFlow(), this)
    }

    override fun callFilter(): Flow<CallState> {
        return callChannel.asSharedFlow()
    }

    override fun close() {
        // Cancelling the scope first stops all three collectors, so no new status reaches
        // onConnectionStateChanged once the socket stops. Then closed is set under lock and the
        // heartbeat is disposed. ConnectionStatus becomes DISCONNECTED whatever state the socket
        // was in.
        scope.cancel()
        socketClient.stop()
        synchronized(lock) {
            closed = true
            connectionSubscription.dispose()
        }
        missedEventsSubscription.dispose()
        connectionStatus.setStatus(UserConnectionState.DISCONNECTED, "socketClosed")
    }
    
    /**
     * Frames reach this on main, and events replayed from the missed-events call re-enter it on
     * io. An event whose version equals the last one is dropped as a duplicate, and handshake
     * messages are dropped by their msg.
     */
    fun dispatchSocketEvent(event: SocketEvent) {
        if (event.version == lastVersion) return
        if (event.msg == "handshake") return

        // A version jump right after (re)connecting means events were missed while offline
        val isMissingEvents = resyncPending && lastVersion > 0 && (event.version - lastVersion) > 1
        Timber.tag(LogCategory.SYNC)
        Timber.d("missed events needed=$isMissingEvents")

        // Example: after OPENED with lastVersion 10, an event at 14 gives a gap of 4 and requests
        // "10-14"; an event at 11 gives a gap of 1, requests nothing, and leaves resyncPending
        // set.
        if (isMissingEvents) {
            // Only one missed-events request runs at a time. resyncPending is cleared before the
            // request starts, so replayed events and later frames cannot start another one until
            // the next OPENED or until the request fails.
            if (missedEventsSubscription.isDisposed) {
                resyncPending = false
                val fromVersion = lastVersion
                // The range runs from the last seen version to the new one; each string in the
                // response's types is parsed and passed through this same method in order.
                missedEventsSubscription = socketApiRepository.api.getMissedEvents("$lastVersion-${event.version}")
                    .map { response -> response.types }
                    .map { events -> events.map { gson.fromJson(it, SocketEvent::class.java) } }
                    .subscribeOn(dispatchers.io())
                    .observeOn(dispatchers.io())
                    .subscribe({ events -> events.forEach(::dispatchSocketEvent) }, { error ->
                        Timber.tag(LogCategory.SYNC)
                        Timber.e(error, "missed events fetch failed")
                        // On failure the start version is restored and resyncPending is set again,
                        // so the next event with a gap retries the request.
                        lastVersion = fromVersion
                        resyncPending = true
                    })
            } else {
                Timber.tag(LogCategory.SYNC)
                Timber.d("missed events in flight")
            }
        }

        // The current event is recorded and handled at once, whether or not missed events were
        // requested, so it does not wait for the replay.
        lastVersion = event.version
        Timber.tag(LogCategory.WS)
        Timber.d("event ${event.msg} ver=$lastVersion")

        val eventType = event.getType()
        // A type without a map entry falls back to a debug log.
        val handler = handlers[eventType] ?: ::onUndefinedEvent
        handler(event)
    }

    private fun onUndefinedEvent(event: SocketEvent) {
        Timber.tag(LogCategory.WS)
        Timber.d("event undefined ${event.msg}")
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
