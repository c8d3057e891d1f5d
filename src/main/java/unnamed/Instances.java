/*
 * Returns the shared InstanceConfig.DEFAULT after touching its Companion.
 */
package unnamed;

public final class Instances {
    public static final InstanceConfig getDefaultInstance() {
        InstanceConfig.Companion.getClass();
        return InstanceConfig.DEFAULT;
    }
}
