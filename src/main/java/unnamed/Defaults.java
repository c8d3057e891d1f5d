/*
 * Holds, in defaultSpec, the InstanceSpec returned by Instances.getDefaultInstance when the class
 * is first initialized.
 */
package unnamed;

public final class Defaults {
        public static final InstanceSpec defaultSpec = Instances.getDefaultInstance();
    }
