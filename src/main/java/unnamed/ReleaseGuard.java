/*
 * Guard keeps a volatile released flag, and assertNotReleased fails with "Already released" once
 * that flag is true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReleaseGuard {

    public static final class Guard extends ReleaseGuard {
        public volatile boolean released;

        public final void assertNotReleased() {
            if (!this.released) {
                return;
            }
            Intrinsics.throwIllegalState("Already released");
        }
    }
}
