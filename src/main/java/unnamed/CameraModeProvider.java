/*
 * Contract for a camera mode source that can be refreshed and can supply its current capture
 * SessionConfig, along with two static helpers.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;

import java.util.Collections;
import java.util.List;
import androidx.camera.core.impl.SessionConfig;

public interface CameraModeProvider {
    // No characteristic overrides are provided, so this always yields null.
    static int[] getVideoStabilizationModes() {
        for (Pair pair : (List<Pair>) Collections.EMPTY_LIST) {
            // The value stored against the stabilization-modes key is returned unchanged as an int
            // array.
            if (((CameraCharacteristics.Key) pair.first).equals(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES)) {
                return (int[]) pair.second;
            }
        }
        return null;
    }

    /**
     * Both elements are the same boxed Integer zero.
     */
    static Pair createZeroPair() {
        Integer valueOf = 0;
        return Pair.create(valueOf, valueOf);
    }

    void refresh();

    SessionConfig getConfig();
}
