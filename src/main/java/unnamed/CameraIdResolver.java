/*
 * Picks a camera id by looking up one fixed camera in the CameraRepository and reading its
 * LENS_FACING characteristic. All logic sits in the stateless Companion. resolveCameraId maps the
 * requested facing to a camera to look up, compares that camera's facing with the request, and
 * returns the other id on a match, otherwise null. A DoNotDisturbException from the lookup is
 * logged at error level when Logger3 allows it, and the method then returns null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import androidx.camera.camera2.pipe.DoNotDisturbException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.camera.core.impl.CameraRepository;

public final class CameraIdResolver {

    public static final Companion Companion = new Companion(null);

    private static final String TAG = "CXCP";

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
            super();
        }

        /**
         * Returns the id of the camera to skip for the requested lens facing, or null if there is none.
         */
        public static String resolveCameraId(CameraRepository cameraRepository, Integer lensFacing2) {
            if (lensFacing2 != null) {
                try {
                    // Facing 1 looks up camera "0"; if that camera also reports facing 1, "1" is
                    // returned. For example, request 1 with camera "0" at facing 1 gives "1". Any
                    // other request value, such as 2, falls through to null.
                    if (lensFacing2.intValue() == 1) {
                        String cameraId = "0";
                        CameraIdValue.validate(cameraId);
                        Source camera = cameraRepository.getCamera(cameraId);
                        // A missing camera throws IllegalStateException, which the
                        // DoNotDisturbException catch does not handle, so it reaches the caller.
                        if (camera == null) {
                            throw new IllegalStateException("Required value was null.");
                        }

                        CameraCharacteristics.Key<Integer> COMPAT_LENS_FACING = CameraCharacteristics.LENS_FACING;
                        // getClass() throws NullPointerException if the key is null.
                        COMPAT_LENS_FACING.getClass();
                        Integer characteristics = camera.getCharacteristic(COMPAT_LENS_FACING);
                        if (characteristics != null && characteristics.intValue() == 1) {
                            return "1";
                        }
                    } else if (lensFacing2.intValue() == 0) {
                        // Facing 0 mirrors the branch above: it looks up camera "1", and a match
                        // returns "0". In both branches a null characteristic counts as no match.
                        String cameraId = "1";
                        CameraIdValue.validate(cameraId);
                        Source camera = cameraRepository.getCamera(cameraId);
                        if (camera == null) {
                            throw new IllegalStateException("Required value was null.");
                        }

                        CameraCharacteristics.Key<Integer> COMPAT_LENS_FACING = CameraCharacteristics.LENS_FACING;
                        COMPAT_LENS_FACING.getClass();
                        Integer characteristics = camera.getCharacteristic(COMPAT_LENS_FACING);
                        if (characteristics != null && characteristics.intValue() == 0) {
                            return "0";
                        }
                    }
                } catch (DoNotDisturbException e) {
                    if (Logger3.isErrorEnabled()) {
                        Log.e(TAG, "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode");
                    }
                }
            }
            return null;
        }
    }
}
