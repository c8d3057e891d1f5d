/*
 * Holds a CaptureSessionState and, when invoked, passes it to CaptureSessionState.l.
 */
package unnamed

import androidx.camera.camera2.pipe.compat.CaptureSessionState

internal class CameraDeviceCoroutine(private val captureSessionState: CaptureSessionState)
{
    suspend fun invoke()
    {
        CaptureSessionState.l(captureSessionState)
    }
}
