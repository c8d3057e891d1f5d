/*
 * Holds one log tag, built by androidx.work Logger.tagWithPrefix from "ConstraintTracker".
 */
package unnamed;

import androidx.work.Logger;

public final class yd2 {

    public static final String a = Logger.tagWithPrefix("ConstraintTracker");
}
