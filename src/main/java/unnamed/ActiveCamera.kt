/*
 * Holds a, the ids b and a reference-counted gate d that starts closed and, once released, passes
 * this object to onTimeout. A coroutine signals d after the first opened or closed event on a.u.
 * After that, a() hands out tokens while d is not closed, and d() attaches sessions that connect
 * to a.u.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ActiveCamera(
    val a: androidx.camera.camera2.pipe.compat.b,
    val b: Set<CameraId>,
    scope: CoroutineScope,
    onTimeout: (ActiveCamera) -> Unit,
) {
    /** Reference-counted gate. */
    val d: RefCountedGate =
        RefCountedGate(
            scope = scope,
            totalReleaseDelayMillis = 1000L,
            startClosed = true,
            onRelease = { onTimeout(this) },
        )

    /** Session currently attached to this camera. */
    var c: CameraSession? = null

    init {
        scope.launch {
            a.u.first { it is CameraOpenedEvent || it is CameraClosedEvent }
            d.signal()
        }
    }

    fun a(): RefCountedGate.Token? {
        val gate = d
        synchronized(gate.lock) {
            // Returns null while closed, before refCount is touched.
            if (gate.closed) {
                return null
            }
            // First holder cancels any pending release.
            if (++gate.refCount == 1) {
                gate.releaseJob?.cancel(null)
                gate.releaseJob = null
            }
        }
        return gate.Token()
    }

    /**
     * Suspends until a.u emits any value.
     */
    suspend fun b() {
        a.u.first { true }
    }

    fun c() {
        d.signal()
        a.a()
    }

    /**
     * The previous session is closed before the lock is taken. If the new session is already
     * closed, the token is released at once instead of being kept.
     */
    fun d(session: CameraSession, token: ReleasableToken) {
        val oldSession = c
        c = session
        oldSession?.close(null)

        val cameraStateFlow = a.u
        synchronized(session.lock) {
            if (session.closed) {
                token.release()
            } else {
                session.job = session.scope.launch { session.connect(cameraStateFlow) }
                session.token = token
            }
        }
    }

    override fun toString(): String {
        return "ActiveCamera(cameraId=${a.a})@${hashCode().toString(16)}"
    }
}
