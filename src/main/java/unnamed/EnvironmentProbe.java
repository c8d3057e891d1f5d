/*
 * Decides once, at class load, whether the code runs on a real Android runtime: isAndroidDevice is
 * true only if libcore.io.Memory loads and org.robolectric.Robolectric does not.
 */
package unnamed;

public final class EnvironmentProbe {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> robolectric = null;
        Class<?> memory = null;
        // Any Throwable from the lookup, linkage errors included, just leaves the class reference
        // null.
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            // Class is not available in this environment.
        }
        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
            // Class is not available in this environment.
        }
        robolectricPresent = robolectric != null;
    }

    public static boolean isAndroidDevice() {
        if (memoryClass != null && !robolectricPresent) {
            return true;
        }
        return false;
    }
}
