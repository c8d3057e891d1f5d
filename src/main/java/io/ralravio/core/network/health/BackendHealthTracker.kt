package io.ralravio.core.network.health

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.DebugFeatures
import unnamed.HealthStatus
import unnamed.ItemFilter
import timber.log.Timber
import unnamed.LogCategory
import unnamed.tag

/**
 * Degrades after at least ENTER_FAILURES failures spanning ENTER_AFTER_MS, and recovers after
 * EXIT_SUCCESSES successes once EXIT_AFTER_MS have passed since degrading. Outcomes count only
 * while enabled, in the foreground, online and signed in.
 */
internal class BackendHealthTracker(
    private val nowMs: () -> Long,
    private val isEnabled: () -> Boolean
) {
    @Inject
    constructor(featureToggles: ItemFilter) : this(
        nowMs = { System.nanoTime() / 1_000_000L },
        isEnabled = { featureToggles.matches(DebugFeatures.serviceHealthIndicatorFlag) }
    )

    private val _health = MutableStateFlow(HealthStatus.HEALTHY)
    public val health: StateFlow<HealthStatus> = _health.asStateFlow()

    // Guards the counters and flags below; log lines are written after it is
    // released.
    private val lock = Any()
    private var successes = 0
    private var failures = 0
    private var firstFailureAtMs = 0L
    private var degradedSinceMs = 0L
    private var foreground = false
    private var enabled = true
    private var online = true
    private var signedIn = false

    /** Changes on every reset: an outcome reported with an older value is
     *  dropped. */
    @Volatile
    var generation = 0
        private set

    // Written under the lock; read lock-free for the early outs in onFailure
    // and onSuccess.
    @Volatile
    private var accepting = false

    // Runs `block` under the lock and logs the line it returns, if any, after
    // the lock is released.
    private inline fun synchronized(block: () -> String?) {
        val logLine = kotlin.synchronized(lock) { block() }
        logLine?.let { getLog().i(it) }
    }

    private fun getLog(): Timber.Tree = Timber.tag(LogCategory.CONN)

    private fun updateGate() {
        accepting = enabled && foreground && online && signedIn
    }

    private fun becomeHealthy(by: String): String {
        _health.value = HealthStatus.HEALTHY
        return "health healthy by=$by"
    }

    private fun clearCounters() {
        successes = 0
        failures = 0
        firstFailureAtMs = 0L
    }

    private fun resetLocked(by: String): String? {
        // Only compared for equality, so wrapping on overflow does no harm.
        generation++
        clearCounters()
        // Only an actual degraded -> healthy change produces a log line.
        return if (_health.value == HealthStatus.DEGRADED) becomeHealthy(by) else null
    }

    /** `isEnabled` is sampled outside the lock, and only when coming to the
     *  foreground; turning it off resets the tracker. */
    public fun onForeground(foreground: Boolean) {
        val pref = if (foreground) isEnabled() else enabled
        synchronized {
            this.foreground = foreground
            val turnedOff = enabled && !pref
            enabled = pref
            if (foreground) {
                // Each foreground period starts from clean counters.
                clearCounters()
            }
            updateGate()
            // A bare return leaves onForeground itself, so nothing is logged; the lock is still
            // released.
            if (!turnedOff) return

            resetLocked(BY_DISABLED)
        }
    }

    public fun onNetworkConnected(online: Boolean) {
        synchronized {
            this.online = online
            updateGate()
            if (online) {
                // Back online: counting starts from scratch.
                clearCounters()
                return
            }
            resetLocked(BY_NET_LOST)
        }
    }

    public fun onSignedIn(signedIn: Boolean) {
        synchronized {
            this.signedIn = signedIn
            updateGate()
            if (signedIn) return
            resetLocked(BY_SIGNED_OUT)
        }
    }

    /**
     * `gen` is the [generation] captured by the caller when the request
     * starts: an outcome from before the last reset is ignored.
     *
     * @param statusCode 0 when there is no HTTP status; it only goes into the
     * log line.
     */
    public fun onFailure(source: String, statusCode: Int = 0, gen: Int = generation) {
        // Lock-free early out; the generation is checked again under the lock because a reset may
        // run in between.
        if (!accepting || gen != generation) return

        synchronized {
            if (gen != generation) return
            val now = nowMs()
            // Any failure breaks a run of successes.
            successes = 0
            if (failures == 0) firstFailureAtMs = now
            failures++
            if (failures < ENTER_FAILURES || now - firstFailureAtMs < ENTER_AFTER_MS) return

            // Already degraded: no second log line, and degradedSinceMs keeps the first time.
            if (_health.value != HealthStatus.HEALTHY) return

            degradedSinceMs = now
            _health.value = HealthStatus.DEGRADED
            "health degraded by=$source${if (statusCode != 0) " code=$statusCode" else ""} fails=$failures"
        }
    }

    public fun onSuccess(gen: Int = generation) {
        if (!accepting || gen != generation) return

        synchronized {
            if (gen != generation) return
            // A success breaks a run of failures, so the next failure starts a new window.
            failures = 0
            if (_health.value != HealthStatus.DEGRADED) return

            successes++
            if (successes < EXIT_SUCCESSES) return
            // Example: degraded at 0 ms, successes at 3000 and 4000 ms do not recover; the count
            // stays at or above 2, so the next success at 10000 ms or later does.
            if (nowMs() - degradedSinceMs < EXIT_AFTER_MS) return
            becomeHealthy(BY_RECOVERED)
        }
    }

    /** Restarts tracking; `by` is logged if the health was degraded. */
    public fun reset(by: String) = synchronized { resetLocked(by) }

    internal companion object {
        const val ENTER_FAILURES = 3
        val ENTER_AFTER_MS = 5_000L
        const val EXIT_SUCCESSES = 2
        val EXIT_AFTER_MS = 10_000L

        // Log `by` tags, written only on an actual degraded->healthy drop.
        private const val BY_RECOVERED = "recovered"
        private const val BY_DISABLED = "disabled"
        private const val BY_NET_LOST = "netLost"
        private const val BY_SIGNED_OUT = "signedOut"
    }
}
