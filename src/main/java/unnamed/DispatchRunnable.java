/*
 * A Runnable that carries a target, an argument and a long value, with kind choosing the call made
 * with them. Kind 0 reports a completed capture sequence to the forwarder's callback, and kind 1
 * dispatches an EventPayload to a listener. Kind 2 writes a message to a LogSession's output sink,
 * and any other kind reports a first rendered frame to a video listener. In every kind, value is
 * passed through unchanged as the long argument.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final long value;

    /**
     * This constructor fixes kind 2 and takes the value before the message, whereas the general
     * constructor takes kind, value, target and argument.
     */
    public DispatchRunnable(LogSession session, long value, String message) {
        kind = 2;
        this.target = session;
        this.value = value;
        this.argument = message;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long value = this.value;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CaptureCallbackAdapters.Forwarder forwarder = (CaptureCallbackAdapters.Forwarder) target;
                    CameraCaptureSession captureSession = (CameraCaptureSession) argument;
                    CameraCallbackMap.Companion callbackMapCompanion = CameraCallbackMap.Companion;
                    // -1 is passed as the sequence id, and value is passed as the frame number.
                    forwarder.callback.onCaptureSequenceCompleted(captureSession, -1, value);
                    return;
                }
            case 1:
                ((EventDispatchers.Listener) target).dispatch((EventPayload) argument, value);
                return;
            case 2:
                {
                    LogSession session = (LogSession) target;
                    String message = (String) argument;
                    SessionState state = session.state;
                    ShutdownRequest shutdown = state.shutdown;
                    // Skip writing once a shutdown has started
                    if (shutdown == null || !shutdown.started.get()) {
                        state.output.sink.write(value, message);
                    }
                    return;
                }
            default:
                {
                    VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) target).listener;
                    String description = PlatformInfo.DESCRIPTION;
                    listener.onRenderedFirstFrame(argument, value);
                    return;
                }
        }
    }

    public DispatchRunnable(int kind, long value, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }
}
