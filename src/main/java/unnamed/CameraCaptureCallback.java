/*
 * Declares callbacks for the progress of one camera2 capture request (start, readout start,
 * completion with its TotalCaptureResult, failure with a reason code) and for the abort or
 * completion of a whole capture sequence, identified by sequence id.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureCallback {
    public abstract void onCaptureStarted(CaptureRequest request, long timestamp);
    public abstract void onReadoutStarted(
        CaptureRequest request, long timestamp, long frameNumber);
    public abstract void onCaptureCompleted(CaptureRequest request,
        TotalCaptureResult totalCaptureResult, long duration);
    public abstract void onCaptureFailed(CaptureRequest request, int reason);
    public abstract void onCaptureSequenceAborted(int sequenceId);
    public abstract void onCaptureSequenceCompleted(int sequenceId, long frameNumber);
}
