/*
 * Builds a flow of camera id lists for each collector. On collection it registers an availability
 * callback with the camera manager and emits an initial list. It then forwards every availability
 * or unavailability event through Camera2DeviceCache.a into the same producer scope. The callback
 * is removed when collection ends.
 */
package unnamed

import android.hardware.camera2.CameraManager
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Returns a flow of camera id lists, emitting whenever the availability of a camera changes.
 */
internal class CameraIdListFlow(
    private val cache: Camera2DeviceCache,
) {
    /**
     * Bridges CameraManager events into the flow's producer scope; both overrides pass the same
     * cache and scope, differing only in the boolean flag.
     */
    private class CameraAvailabilityCallback(
        private val cache: Camera2DeviceCache,
        private val continuation: ProducerScope<List<n01>>,
    ) : CameraManager.AvailabilityCallback() {
        override fun onCameraAvailable(cameraId: String) {
            Camera2DeviceCache.a(cache, continuation, cameraId, true)
        }

        override fun onCameraUnavailable(cameraId: String) {
            Camera2DeviceCache.a(cache, continuation, cameraId, false)
        }
    }

    operator fun invoke(): Flow<List<n01>> = callbackFlow {
        val cameraManager = cache.a.get()
        val callback = CameraAvailabilityCallback(cache, this)
        // The callback is registered before the initial list is read, so availability changes
        // during that read still reach the flow.
        cameraManager.registerAvailabilityCallback(callback, cache.b.a())

        // Check for any cached values from a previous call.
        val cachedIds = synchronized(cache.f) { cache.g }
        // The value read under the lock on cache.f is used when it is non-null; otherwise
        // cache.d() is asked, and nothing is emitted if that also returns null.
        if (cachedIds != null) {
            cachedIds.let { ids ->
                Camera2DeviceCache.e(this, ids)
            }
        } else {
            // Otherwise fetch a new set of values
            cache.d()?.let { ids ->
                Camera2DeviceCache.e(this, ids)
            }
        }

        // awaitClose keeps the callbackFlow block suspended until the collector cancels or the
        // channel closes; without it callbackFlow throws.
        awaitClose {
            cameraManager.unregisterAvailabilityCallback(callback)
        }
    }
}
