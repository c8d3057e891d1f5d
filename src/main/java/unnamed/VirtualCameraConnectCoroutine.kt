/*
 * Collects the flow until it completes and hands each value to a VirtualCameraStateCollector bound
 * to the session.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<d21>.connectVirtualCamera(session: uub) =
    collect(VirtualCameraStateCollector(session))
