/*
 * Creates an mga from a usage value, settings, surface lists, camera characteristics, an fps range
 * and a video flag.
 */
package unnamed;

import android.util.Range;

import java.util.ArrayList;

public interface nga {
    mga a(int usage, r01 settings, ArrayList surfaces, ArrayList sharedSurfaces,
                                androidx.camera.core.impl.f characteristics, Range fpsRange, boolean isVideo);
}
