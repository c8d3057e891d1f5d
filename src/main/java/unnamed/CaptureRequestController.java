/*
 * Keeps a camera, a listener and the callback taken from requestConfig, and rebinds the listener
 * each time a new request control arrives. onResult stores the latest control, and a non-null
 * control makes the listener call d and then a on the camera before the camera's b gets the
 * control. reset calls the camera's h and then the listener's d.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.camera.camera2.impl.UseCaseCameraRequestControl;

public final class CaptureRequestController implements CameraSessionListener {

    public static final Companion Companion = new Companion(null);
    public final CameraInstance camera;
    public final CoroutineScopeProvider requestConfig;
    public final ComboRequestListener listener;
    /**
     * Holds the last value given to onResult, including null. reset does not clear it.
     */
    public UseCaseCameraRequestControl result;

    public CaptureRequestController(CameraInstance camera, CoroutineScopeProvider requestConfig, ComboRequestListener listener, DefaultConstructorMarker marker) {
        this.camera = camera;
        this.requestConfig = requestConfig;
        this.listener = listener;
    }

    @Override
    public final void reset() {
        this.camera.h();
        this.listener.d(this.camera);
    }

    @Override
    public final void onResult(UseCaseCameraRequestControl state) {
        this.result = state;
        // A null control is only recorded, and no listener or camera call happens for it.
        if (state != null) {
            this.listener.d(this.camera);
            this.listener.a(this.camera, this.requestConfig.callback);
            this.camera.b(state, false);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
