/*
 * Keeps one connection state and exposes it as an Rx observable of booleans and as Kotlin flows.
 * Construction seeds the state from the network monitor, then starts background collectors that
 * forward network, foreground, sign-in and endpoint changes to the health tracker and record
 * network loss. setStatus is the only writer: it updates the relay and the state flow together and
 * logs changes. shownStateFlow layers sign-in and tracker health over the stored state.
 */
package io.ralravio.core.data.connection

import com.jakewharton.rxrelay2.BehaviorRelay
import io.ralravio.core.network.health.BackendHealthTracker
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.core.system.status.AppStatusNotifier
import io.ralravio.coroutines.CoroutineBackgroundScope
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import unnamed.ConnectionState
import unnamed.HealthStatus
import timber.log.Timber
import unnamed.LogCategory
import unnamed.NetworkMonitor
import unnamed.SessionPreferences
import unnamed.tag

/**
 * Translates the network/profile availability state into the UI-reported connection status and
 * publishes exactly one transition log when that status changes.
 */
class ConnectionStatus @Inject internal constructor(
    networkMonitor: NetworkMonitor,
    private val appStatus: AppStatusNotifier,
    private val authManager: SessionPreferences,
    internal val healthTracker: BackendHealthTracker,
    hostRepository: DynamicHostUrlRepository,
    @CoroutineBackgroundScope scope: CoroutineScope,
) {
    /**
     * Guards setStatus so that the comparison, both writes and the log happen as one step for each
     * caller.
     */
    private val lock = Any()

    @Volatile
    private var reconnecting = false
    /**
     * Starts as CONNECTED, so every new subscriber gets a value at once. toSerialized orders
     * accepts that arrive from different threads.
     */
    private val stateRelay = BehaviorRelay.createDefault(ConnectionState.CONNECTED).toSerialized()
    /**
     * hide stops callers from pushing values into the relay. publish and refCount share one
     * upstream subscription among all current subscribers, and distinctUntilChanged drops repeated
     * booleans.
     */
    val isConnectedFlow: Observable<Boolean> = stateRelay.hide().publish().refCount().map { it == ConnectionState.CONNECTED }.distinctUntilChanged()

    internal val statusState = MutableStateFlow(ConnectionState.CONNECTED)

    /**
     * Emits true at once but holds false for one second. A disconnect followed by a reconnect
     * within 0.5 s therefore emits nothing new.
     */
    fun getConnectionStatusFlow(): Flow<Boolean> {
        return statusState.map { it == ConnectionState.CONNECTED }
            .debounce { connected -> if (connected) Duration.ZERO else 1.seconds }
            .distinctUntilChanged()
    }

    init {
        // Reads the monitor's current value before collection starts, so a device that is offline
        // when this is built starts as DISCONNECTED.
        if (!networkMonitor.current().connected)
            setStatus(ConnectionState.DISCONNECTED, by = "netLost")
        scope.launch {
            networkMonitor.state.collect { state ->
                healthTracker.onNetworkConnected(state.connected)
                // Only loss is recorded here. Regaining the network does not restore CONNECTED;
                // that needs another setStatus call.
                if (state.connected == false)
                    setStatus(ConnectionState.DISCONNECTED, by = "netLost")
            }
        }
        scope.launch {
            appStatus.foreground.collect { foreground ->
                healthTracker.onForeground(foreground)
            }
        }
        scope.launch {
            authManager.isSignedInFlow().collect {
                healthTracker.onSignedIn(it)
            }
        }
        scope.launch {
            // Null endpoints are skipped. Each non-null emission resets the tracker with the
            // reason "endpoint".
            hostRepository.getEndpointFlow().filterNotNull().collect {
                healthTracker.reset("endpoint")
            }
        }
        scope.launch {
            var last = ConnectionState.CONNECTED
            // Collecting keeps shownStateFlow active for the life of the scope and stores its
            // latest value in last.
            combine(shownStateFlow(), appStatus.foreground) { state, _ ->
                last = state
            }.collect()
        }
    }

    companion object {
        private const val DEFAULT_MARKER = 0
    }
    fun setStatus(state: ConnectionState, by: String) {
        // Checking and updating under one lock keeps the change detection consistent.
        synchronized(lock) {
            val previous = statusState.value
            val changed = previous != state
            // Both targets receive every call, repeats included. Only the log depends on changed.
            stateRelay.accept(state)
            statusState.value = state

            if (changed) {
                Timber.tag(LogCategory.CONN)
                Timber.i("${state.name.lowercase()} by=$by")
            }
        }
    }

    /**
     * When signed out, this shows CONNECTED. When signed in, DEGRADED health overrides the stored
     * state; for example, stored DISCONNECTED with DEGRADED health gives DEGRADED. Any value other
     * than CONNECTED waits one second before it is emitted.
     */
    fun shownStateFlow(): Flow<ConnectionState> = combine(statusState, healthTracker.health, authManager.isSignedInFlow()) { uc, health, signedIn ->
        if (!signedIn) return@combine ConnectionState.CONNECTED
        if (health == HealthStatus.DEGRADED) ConnectionState.DEGRADED else uc
    }
        .debounce { state -> if (state == ConnectionState.CONNECTED) Duration.ZERO else 1.seconds }
        .distinctUntilChanged()
}
