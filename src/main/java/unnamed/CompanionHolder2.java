/*
 * Holds a single ConstructorMarker in COMPANION, whose constructor ignores its
 * DefaultConstructorMarker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompanionHolder2 {
    public static final ConstructorMarker COMPANION = new ConstructorMarker(null);

    public static final class ConstructorMarker {
        public ConstructorMarker(DefaultConstructorMarker marker) {
        }
    }
}
