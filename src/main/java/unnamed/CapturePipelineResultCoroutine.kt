/*
 * Suspends until the listener's job completes, then removes the listener from f_3.
 */
package unnamed

import androidx.camera.camera2.impl.CapturePipelineImpl

internal class CapturePipelineResultCoroutine {

    suspend fun CapturePipelineImpl.awaitResultListener(listener: ResultListener) {
        listener.job.join()
        f_3.remove(listener)
    }
}
