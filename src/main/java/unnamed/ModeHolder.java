/*
 * Wraps a single int mode in an immutable holder. The Companion has no members, and the marker
 * parameter of each constructor is ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final int mode;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public ModeHolder(int mode, DefaultConstructorMarker defaultConstructorMarker) {
        this.mode = mode;
    }
}
