/*
 * Packs the arguments of one capture-session callback into a Runnable and delivers them to the
 * callback held by a forwarder when run. The kind code picks the call: 0 invokes onCaptureStarted
 * with session, request, timestamp and frame number, and every other value hands the same four
 * arguments to CaptureCallbackCompat.forward.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.CameraCallbackMap;

public final class CaptureCallbackRunnable implements Runnable {
    /**
     * Fixed at construction and read once per run to pick the branch, so one instance always makes
     * the same call.
     */
    public final int kind;
    public final CaptureCallbacks.Forwarder forwarder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long timestamp;
    public final long frameNumber;

    public CaptureCallbackRunnable(CaptureCallbacks.Forwarder forwarder, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, int kind) {
        this.kind = kind;
        this.forwarder = forwarder;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        CaptureCallbacks.Forwarder forwarder = this.forwarder;
        switch (i) {
            case 0:
                // Reading the field makes sure CameraCallbackMap is initialized.
                CameraCallbackMap.Companion startedCompanion = CameraCallbackMap.Companion;
                forwarder.callback.onCaptureStarted(this.session, this.request, this.timestamp, this.frameNumber);
                return;
            default:
                CameraCallbackMap.Companion forwardCompanion = CameraCallbackMap.Companion;
                CaptureCallbackCompat.forward(forwarder.callback, this.session, this.request, this.timestamp, this.frameNumber);
                return;
        }
    }
}
