package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * Receives one camera state change together with its device and the forced and dropCaptures flags.
 */
public interface CameraCallback {
    void onCameraStateChanged(androidx.camera.camera2.pipe.compat.p streamState, CameraDevice camera,
            androidx.camera.camera2.pipe.compat.b cameraInfo, androidx.camera.camera2.pipe.compat.f cameraConfig,
            boolean forced, boolean dropCaptures);
}
