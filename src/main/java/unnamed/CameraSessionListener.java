/*
 * Callback that takes a camera request-control result and offers a reset.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseCameraRequestControl;

public interface CameraSessionListener {
    void onResult(UseCaseCameraRequestControl result);

    void reset();
}
