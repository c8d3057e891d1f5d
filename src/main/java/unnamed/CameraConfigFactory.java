/*
 * Thin static wrappers over the Android camera2 constructors: one builds an OutputConfiguration
 * from a size and format, the other a SessionConfiguration from a mode and output list.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public final class CameraConfigFactory {

    public static OutputConfiguration createOutputConfiguration(final Size size, final int imageFormat) {
        // The argument order flips here because the framework constructor takes the image format
        // before the size.
        return new OutputConfiguration(imageFormat, size);
    }

    public static SessionConfiguration createSessionConfiguration(final int sessionMode,
            final List outputConfigurations) {
        return new SessionConfiguration(sessionMode, outputConfigurations);
    }
}
