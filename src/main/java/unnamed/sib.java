/*
 * Holds two shared constants: a yt built by wt.b(0), and the camera OPTIONAL option priority.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public final class sib {
    public static final yt a = wt.b(0);
    public static final Config.OptionPriority b_3 = Config.OptionPriority.OPTIONAL;
}
