/*
 * A private suspend extension on the capture pipeline that returns the result of its i() call.
 */
package unnamed

import androidx.camera.camera2.impl.CapturePipelineImpl

private suspend fun CapturePipelineImpl.isTorchAsFlash() = i()
