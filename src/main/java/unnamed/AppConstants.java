/*
 * Holds a current version constant of 1 and an empty companion object exposed through a static
 * field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConstants {
    public static final Companion Companion = new Companion(null);
    public static final int CURRENT_VERSION = 1;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
