/*
 * Static one-line wrappers over camera2 calls: adding a surface to an OutputConfiguration,
 * enabling surface sharing on one, and finalizing a list of output configurations on a capture
 * session.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.ArrayList;

public final class CameraSessions {

    public static final void addSurface(OutputConfiguration configuration, Surface surface) {
        configuration.addSurface(surface);
    }

    /**
     * Any CameraAccessException from the session propagates unchanged to the caller.
     */
    public static final void finalizeOutputConfigurations(CameraCaptureSession session, ArrayList<OutputConfiguration> list) throws CameraAccessException {
        session.finalizeOutputConfigurations(list);
    }

    public static final void enableSurfaceSharing(OutputConfiguration configuration) {
        configuration.enableSurfaceSharing();
    }
}
