package io.ralravio.core.network.socket

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DesiredState
import unnamed.LogCategory
import unnamed.RetryPlan
import unnamed.SocketStatus
import unnamed.tag

internal class SocketConnectionManagerImpl(
    private val transport: Transport,
    private val backoffStrategy: BackoffStrategy,
    private val stateMachine: SocketStateMachine,
    connectedState: StateFlow<Boolean>,
    desiredState: StateFlow<Boolean>,
    private val activeNetwork: Flow<String?>,
    private val scope: CoroutineScope,
    private val now: () -> Long = System::currentTimeMillis,
    private val backgroundGraceMs: Long = BACKGROUND_GRACE_MS,
) : SocketConnectionManager {

    // Every input is a command on one channel, handled in order by a single
    // consumer started in start().
    internal sealed interface SocketCommand {
        data class Machine(val event: ConnectionEvent) : SocketCommand
        data object FrameReceived : SocketCommand
        data object WatchdogTick : SocketCommand
        data object NetworkAvailable : SocketCommand
        data object StartWatchdogRequested : SocketCommand
        data object StopWatchdogRequested : SocketCommand
    }

    /**
     * The channel is unlimited, so trySend from non-suspending callers only fails once the channel
     * is closed. A single consumer handles every command, so the plain vars below are only touched
     * from that loop.
     */
    private val commands = Channel<SocketCommand>(capacity = Channel.UNLIMITED)

    private val _connectionState = MutableStateFlow<ConnectionState>(stateMachine.state)
    override val connectionState: StateFlow<ConnectionState> = _connectionState.asStateFlow()

    /**
     * The default overflow suspends the emitter when the buffer is full. With no subscribers,
     * frames are dropped.
     */
    private val _frames = MutableSharedFlow<String>(extraBufferCapacity = FRAMES_BUFFER_CAPACITY)
    override val frames: Flow<String> = _frames.asSharedFlow()

    /**
     * replay = 1 gives late subscribers the last status. DROP_OLDEST means emit never suspends, so
     * slow collectors never hold up the command loop.
     */
    private val _status =
        MutableSharedFlow<SocketStatus.Status>(
            replay = 1,
            extraBufferCapacity = STATUS_BUFFER_CAPACITY,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    override val status: SharedFlow<SocketStatus.Status> = _status.asSharedFlow()

    // Cold: subscribes to the two input flags only once start() collects it.
    // While only the second flag holds, Stopped is emitted after the
    // background grace; a change within the grace cancels the wait.
    private val desiredState: Flow<DesiredState> =
        combine(connectedState, desiredState) { connected, desired -> connected to desired }
            .transformLatest { (connected, desired) ->
                if (!connected && desired) delay(backgroundGraceMs)
                // transformLatest cancels a pending grace delay when a new pair arrives. Example:
                // with a 10_000 ms grace, returning after 4 s keeps Started.
                emit(if (connected && desired) DesiredState.Started else DesiredState.Stopped)
            }
            .distinctUntilChanged()

    // Set by startWatchdog(), cleared by stopWatchdog(); gates the StartWatchdog effect.
    private var watchdogEnabled = true
    private var started = false

    // Handles of running side effects, cancelled and replaced here.
    private var connectionJob: Job? = null
    private var retryJob: Job? = null
    private var watchdogTickerJob: Job? = null
    private var closeTimeoutJob: Job? = null

    // Retry attempt, consecutive failure streak and silent watchdog ticks.
    private var attempt = 0
    private var consecutiveFailures = 0
    private var silentTicks = 0

    override fun start() {
        // A second call does nothing.
        if (started) return
        started = true

        scope.launch {
            for (command in commands) {
                try {
                    when (command) {
                        is SocketCommand.Machine -> processEvent(command.event)
                        // Any delivered frame is liveness — reset silence.
                        SocketCommand.FrameReceived -> silentTicks = 0
                        // The repeating watchdog pulse (emitted by the ticker).
                        SocketCommand.WatchdogTick -> processWatchdogTick()
                        SocketCommand.NetworkAvailable -> processNetworkAvailable()
                        SocketCommand.StartWatchdogRequested -> {
                            // The flag is set on the consumer, so it is ordered with the machine's
                            // StartWatchdog effects.
                            watchdogEnabled = true
                            runStartWatchdog()
                        }
                        SocketCommand.StopWatchdogRequested -> {
                            watchdogEnabled = false
                            runStopWatchdog()
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that stop() ends the loop. Any other error is
                    // logged and the loop moves on to the next command.
                    throw e
                } catch (e: Throwable) {
                    Timber.tag(LogCategory.WS)
                    Timber.e(e, "command failed: $command")
                }
            }
        }

        // Desired state changes feed the machine.
        desiredState
            .onEach { commands.send(SocketCommand.Machine(ConnectionEvent.DesiredChanged(it))) }
            .launchIn(scope)

        // A usable network nudges a waiting or connected socket.
        activeNetwork
            .distinctUntilChanged()
            .filter { it != null }
            .onEach { commands.send(SocketCommand.NetworkAvailable) }
            .launchIn(scope)
    }

    // ======================================================
    // PUBLIC API
    // ======================================================

    override fun send(message: String): Boolean {
        // Sending bypasses the command queue and goes straight to the transport.
        val ok = transport.send(message)
        if (!ok) {
            Timber.tag(LogCategory.WS)
            Timber.d("send failed: no active connection")
        }
        return ok
    }

    // External triggers go through the same command channel as machine events.
    override fun forceReconnect(reason: String) {
        commands.trySend(SocketCommand.Machine(ConnectionEvent.ForceReconnect(reason)))
    }

    override fun startWatchdog() {
        commands.trySend(SocketCommand.StartWatchdogRequested)
    }

    override fun stopWatchdog() {
        commands.trySend(SocketCommand.StopWatchdogRequested)
    }

    override fun stop() {
        // This cancels the consumer and every job launched here. Later commands are queued but
        // never handled, and start() does nothing because started stays true.
        scope.cancel()
    }

    private fun processNetworkAvailable() {
        when (stateMachine.state) {
            // Waiting out a backoff: retry now, starting again from the first attempt.
            is ConnectionState.WaitingToRetry -> {
                Timber.tag(LogCategory.WS)
                Timber.i("netAvailable -> retry now")
                cancelRetryTimer()
                // Attempt is reset now. The retry event is queued, so its plan is drawn from
                // attempt 0.
                attempt = 0
                commands.trySend(SocketCommand.Machine(ConnectionEvent.RetryTimerFired))
            }
            // Connected, but the socket may be dead after the network change: reconnect now.
            is ConnectionState.Connected -> {
                Timber.tag(LogCategory.WS)
                Timber.i("netAvailable -> reconnect")
                commands.trySend(
                    SocketCommand.Machine(ConnectionEvent.ForceReconnect(REASON_NETWORK)),
                )
            }

            else -> Unit
        }
    }

    // Counts silent ticks while connected; past the silence threshold a
    // reconnect is forced. Outside Connected the watchdog stops itself.
    private fun processWatchdogTick() {
        // Ticks can still arrive after leaving Connected. Here they stop the ticker and are not
        // counted.
        if (stateMachine.state !is ConnectionState.Connected) {
            runStopWatchdog()
            return
        }
        silentTicks++
        val silentMs = silentTicks * WATCHDOG_TICK_MS
        if (silentMs >= SILENCE_THRESHOLD_MS) {
            // The count resets so the ticks that follow do not queue more reconnects while this
            // one is pending.
            silentTicks = 0
            Timber.tag(LogCategory.WS)
            Timber.w("watchdog silence=${silentMs / 1000}s -> reconnect")
            commands.trySend(SocketCommand.Machine(ConnectionEvent.ForceReconnect(REASON_SILENCE)))
        }
    }

    // ======================================================
    // SOCKET ADAPTER
    // ======================================================

    // Bridges the raw socket events into the commands:
    // lifecycle events drive the state machine, data drives liveness,
    // content flows to consumers.
    private suspend fun dispatchFrame(event: WebSocketEvent) {
        when (event) {
            is WebSocketEvent.Opened -> {
                // Liveness is reset before ConnectionOpened is queued, so the silence count starts
                // from zero on the new socket.
                commands.send(SocketCommand.FrameReceived)
                commands.send(SocketCommand.Machine(ConnectionEvent.ConnectionOpened(now())))
            }

            is WebSocketEvent.Text -> {
                commands.send(SocketCommand.FrameReceived)
                // When subscribers lag, emit suspends once the 256-slot buffer is full, which
                // pauses collection of this connection's events.
                _frames.emit(event.text)
            }

            is WebSocketEvent.Closed -> commands.send(SocketCommand.Machine(ConnectionEvent.ConnectionClosed(event.code)))

            is WebSocketEvent.Failed ->
                commands.send(SocketCommand.Machine(ConnectionEvent.ConnectionFailed(event.error)))
        }
    }

    // ======================================================
    // MACHINE ADAPTER
    // ======================================================

    // Updates the counters and the backoff strategy, runs the transition,
    // publishes the new state and executes the resulting effects.
    private suspend fun processEvent(event: ConnectionEvent) {
        // The streak is cleared before quiet is computed, so the logs for a fresh start are never
        // quiet.
        val desiredStarted = event is ConnectionEvent.DesiredChanged && event.desired == DesiredState.Started
        if (desiredStarted) {
            // A fresh start never carries the previous failure streak or attempt.
            consecutiveFailures = 0
            attempt = 0
        }
        // After QUIET_AFTER_FAILURES consecutive failures retry chatter is logged at debug.
        val quiet = consecutiveFailures >= QUIET_AFTER_FAILURES

        if (event is ConnectionEvent.DesiredChanged) {
            Timber.tag(LogCategory.WS)
            Timber.i("desired=${event.desired}")
        }

        // Fed to the strategy before the transition, so the next delay already accounts for it.
        if (event is ConnectionEvent.ConnectionOpened) {
            backoffStrategy.onConnectionOpened(event.atMs)
            // The streak resets after quiet was computed, so this event's own logs still use the
            // earlier quiet value.
            consecutiveFailures = 0
        }

        // This runs before the transition so that a strategy reset of attempt is already in place
        // when the machine asks for the next retry plan.
        if (isTermination(event)) {
            // The socket is gone; the close timeout has nothing left to wait for.
            closeTimeoutJob?.cancel()
            closeTimeoutJob = null
            if (backoffStrategy.onConnectionClosed(now())) {
                attempt = 0
            }
        }

        val previousState = stateMachine.state
        // The machine calls nextRetryPlan only when it needs a plan, and each call advances
        // attempt. With attempt 0 it gets RetryPlan(0, nextDelayMs(0)), and attempt becomes 1.
        val reduction = stateMachine.transition(event) { nextRetryPlan() }
        logTransition(previousState, reduction.state, event, quiet)
        // The state is published before the effects run. If an effect throws, the new state stays
        // published, the remaining effects are skipped, and the consumer logs the error.
        _connectionState.value = reduction.state

        // Close reason: the force-reconnect reason, otherwise the user.
        val stopReason = (event as? ConnectionEvent.ForceReconnect)?.reason ?: REASON_USER
        // Effects run in the order the machine listed them.
        reduction.effects.forEach { executeEffect(it, stopReason, quiet) }

        // A termination that ends up waiting to retry counts as a failure.
        if (isTermination(event)) {
            // The count is taken after the transition, so it affects the next event. After three
            // such failures the next events are quiet.
            if (reduction.state is ConnectionState.WaitingToRetry) consecutiveFailures++
        }
    }

    private fun logTransition(
        from: ConnectionState,
        to: ConnectionState,
        event: ConnectionEvent,
        quiet: Boolean,
    ) {
        val fromLabel = SocketLabelsKt.label(from)
        val toLabel = SocketLabelsKt.label(to)
        // Transitions that keep the same label are not logged.
        if (fromLabel == toLabel) return
        val msg = "state $fromLabel->$toLabel on=${SocketLabelsKt.label(event)}"
        // Connecting <-> WaitingToRetry is the retry loop; it goes to debug while quiet.
        val retryLoop =
            from is ConnectionState.Connecting && to is ConnectionState.WaitingToRetry ||
                from is ConnectionState.WaitingToRetry && to is ConnectionState.Connecting
        Timber.tag(LogCategory.WS)
        if (quiet && retryLoop) Timber.d(msg) else Timber.i(msg)
    }

    /**
     * A close timeout counts as the end of the socket, the same as a close or a failure.
     */
    private fun isTermination(event: ConnectionEvent): Boolean =
        event is ConnectionEvent.ConnectionClosed ||
            event is ConnectionEvent.ConnectionFailed ||
            event is ConnectionEvent.CloseTimedOut

    private suspend fun executeEffect(
        effect: ConnectionEffect,
        stopReason: String,
        quiet: Boolean,
    ) {
        when (effect) {
            is ConnectionEffect.OpenConnection -> openConnection(quiet)
            is ConnectionEffect.CloseConnection -> closeConnection(effect.code, stopReason)
            is ConnectionEffect.CancelConnection -> cancelConnection()
            is ConnectionEffect.ScheduleRetry -> scheduleRetry(effect.attempt, effect.delayMs, quiet)
            is ConnectionEffect.CancelRetryTimer -> cancelRetryTimer()
            // The watchdog only runs while it has not been stopped from outside.
            is ConnectionEffect.StartWatchdog -> if (watchdogEnabled) runStartWatchdog()
            is ConnectionEffect.StopWatchdog -> runStopWatchdog()
            is ConnectionEffect.PublishStatus -> publishStatus(effect.status)
            is ConnectionEffect.LogInvalidTransition -> {
                Timber.tag(LogCategory.WS)
                Timber.w("invalid transition: state=${effect.state} event=${effect.event}")
            }
        }
    }

    private fun scheduleRetry(
        attempt: Int,
        delayMs: Long,
        quiet: Boolean,
    ) {
        val msg = "retry attempt=$attempt in=$delayMs"
        Timber.tag(LogCategory.WS)
        if (quiet) Timber.d(msg) else Timber.i(msg)
        // Only one retry timer exists at a time; a new schedule replaces any pending one.
        retryJob?.cancel()
        retryJob =
            scope.launch {
                delay(delayMs)
                commands.send(SocketCommand.Machine(ConnectionEvent.RetryTimerFired))
            }
    }

    // Connects and forwards the socket's events back into the machine;
    // a connect failure is reported as ConnectionFailed.
    private fun openConnection(quiet: Boolean) {
        // Cancelling the old job stops dispatch of its socket events. Events it already queued are
        // still handled.
        connectionJob?.cancel()
        connectionJob =
            scope.launch {
                try {
                    // If the connect flow completes normally, nothing is reported. Only a thrown
                    // error becomes ConnectionFailed.
                    transport.connect(quiet).collect { dispatchFrame(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    commands.send(SocketCommand.Machine(ConnectionEvent.ConnectionFailed(e)))
                }
            }
    }

    // Requests a close and arms the close timeout, which reports
    // CloseTimedOut if no close arrives in time.
    private fun closeConnection(
        code: Int,
        reason: String,
    ) {
        Timber.tag(LogCategory.WS)
        Timber.i("closing code=$code reason=$reason")
        transport.close(code, reason)
        // The timeout is armed after the close request and is cancelled when a termination event
        // arrives.
        armCloseTimeout()
    }

    private fun armCloseTimeout() {
        closeTimeoutJob?.cancel()
        closeTimeoutJob =
            scope.launch {
                delay(CLOSE_TIMEOUT_MS)
                commands.send(SocketCommand.Machine(ConnectionEvent.CloseTimedOut))
            }
    }

    private fun cancelConnection() {
        connectionJob?.cancel()
        connectionJob = null
        // The socket is gone by our own hand: nothing left for the close timeout.
        closeTimeoutJob?.cancel()
        closeTimeoutJob = null
        // A connection cancelled while Disconnecting reports no Closed itself,
        // so resolve it as a normal close here.
        if (stateMachine.state is ConnectionState.Disconnecting) {
            // 1000 is the standard WebSocket normal-closure code. The event is queued, so it is
            // handled after the current command finishes.
            commands.trySend(SocketCommand.Machine(ConnectionEvent.ConnectionClosed(code = 1000)))
        }
    }

    private fun cancelRetryTimer() {
        retryJob?.cancel()
        retryJob = null
    }

    // Repeating watchdog ticker: sends a WatchdogTick every WATCHDOG_TICK_MS
    // while the scope is active.
    private fun runStartWatchdog() {
        // Restarting the ticker also clears the silence count.
        watchdogTickerJob?.cancel()
        silentTicks = 0
        watchdogTickerJob =
            scope.launch {
                while (isActive) {
                    delay(WATCHDOG_TICK_MS)
                    commands.send(SocketCommand.WatchdogTick)
                }
            }
    }

    private fun runStopWatchdog() {
        watchdogTickerJob?.cancel()
        watchdogTickerJob = null
        silentTicks = 0
    }

    private suspend fun publishStatus(status: SocketStatus.Status) {
        _status.emit(status)
        Timber.tag(LogCategory.WS)
        Timber.d("status=$status")
    }

    companion object {
        private const val FRAMES_BUFFER_CAPACITY = 256

        // Watchdog pulse interval.
        private const val WATCHDOG_TICK_MS = 1_000L

        // Silence on a connected socket for this long forces a reconnect.
        const val SILENCE_THRESHOLD_MS = 90_000L

        // Max wait for the close to complete before CloseTimedOut is reported.
        const val CLOSE_TIMEOUT_MS = 5_000L

        // Consecutive failures after which logging turns quiet.
        private const val QUIET_AFTER_FAILURES = 3

        private const val STATUS_BUFFER_CAPACITY = 8

        // Default grace before a backgrounded socket is stopped.
        const val BACKGROUND_GRACE_MS = 10_000L

        // Close reasons.
        private const val REASON_USER = "user"
        private const val REASON_SILENCE = "silence"
        private const val REASON_NETWORK = "network-back"
    }

    // Hands out the current attempt with its backoff delay and advances the counter.
    private fun nextRetryPlan(): RetryPlan = RetryPlan(attempt, backoffStrategy.nextDelayMs(attempt++))
}
