/*
 * Forwards each value to session.b while holding the lock on session.e. A g21 is first rewrapped
 * through h0, stored in session.g, and then forwarded as a new g21.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCameraStateCollector(
    private val session: uub,
) : FlowCollector<d21> {

    override suspend fun emit(value: d21) {
        synchronized(session.e) {
            when (value) {
                is g21 -> {
                    val compatState = androidx.camera.camera2.pipe.compat.h0(
                        value.a as androidx.camera.camera2.pipe.compat.a
                    )
                    session.g = compatState
                    session.b(g21(compatState))
                }

                else -> session.b(value)
            }
        }
    }
}
