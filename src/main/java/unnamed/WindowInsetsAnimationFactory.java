/*
 * Static helpers that each return a new platform WindowInsetsAnimation or Bounds built straight
 * from their arguments.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationFactory {
    /**
     * Empty; a call only makes the JVM load and initialize this class.
     */
    public static void preload() {
    }

    /**
     * Both platform classes exist from API level 30, so callers must check the SDK level before
     * calling these methods.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        WindowInsetsAnimation.Bounds bounds = new WindowInsetsAnimation.Bounds(insets, insets2);
        return bounds;

    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        WindowInsetsAnimation windowInsetsAnimation = new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
        return windowInsetsAnimation;
    }
}
