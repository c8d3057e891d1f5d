/*
 * Holds camera orientation facts and a target aspect ratio, and reports a size from a camera
 * config rotated into the camera's relative orientation. The constructor reads sensor rotation and
 * lens facing once from CameraInfoSource. getRotatedSize converts a value from the config to
 * degrees and combines it with those two facts.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class ViewPortSpec {
    public final Rational aspectRatio;
    public final boolean isLandscape;
    public final int lensFacing;
    public final int sensorRotation;

    public ViewPortSpec(CameraInfoSource cameraInfoSource, Rational rational) {
        super();
        this.sensorRotation = cameraInfoSource.getSensorRotation();
        this.lensFacing = cameraInfoSource.getLensFacing();
        this.aspectRatio = rational;
        boolean z = false;
        // A null ratio counts as landscape. Otherwise a numerator at least as large as the
        // denominator does, so 4/3 and 1/1 are landscape and 3/4 is not.
        if ((rational == null) || (rational.getNumerator() >= rational.getDenominator())) {
            z = true;
        }

        this.isLandscape = z;
    }

    public final Size getRotatedSize(androidx.camera.core.impl.o config) {
        int rotation = config.B(0);
        Size size = config.r();
        // A null size skips the rotation math and is returned as null.
        if (size != null) {
            int degrees = AppUtils.surfaceRotationToDegrees(rotation);
            // The relative rotation uses the degrees, the sensor rotation and whether lensFacing
            // equals 1; for example, 640x480 with a result of 90 becomes 480x640.
            boolean isOppositeFacing = 1 == this.lensFacing;
            int relative = AppUtils.getRelativeImageRotation(degrees, this.sensorRotation, isOppositeFacing);
            // A quarter turn swaps width and height.
            if (relative == 90 || relative == 270) {
                return new Size(size.getHeight(), size.getWidth());
            }
        }

        return size;
    }
}
