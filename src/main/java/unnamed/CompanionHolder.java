/*
 * The static initializer sets zero and constructs one Companion, whose constructor does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompanionHolder {
    public static final int zero;

    static {
        zero = 0;
        new Companion(null);
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
