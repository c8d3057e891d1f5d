/*
 * Declares a one-method callback that receives a camera device wrapper, the platform CameraDevice,
 * an AndroidCameraState, an AudioRestrictionController and two boolean flags.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import androidx.camera.camera2.pipe.compat.CameraDeviceWrapper;
import androidx.camera.camera2.pipe.compat.AndroidCameraState;
import androidx.camera.camera2.pipe.compat.AudioRestrictionController;

public interface CameraCallback {
    void onCameraStateChanged(CameraDeviceWrapper streamState, CameraDevice camera,
            AndroidCameraState cameraInfo, AudioRestrictionController cameraConfig,
            boolean forced, boolean dropCaptures);
}
