/*
 * Holds the int constants 1 and 2, set in the static initializer, and one empty Companion created
 * when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constants {

    public static final Companion Companion = new Companion(null);
    public static final int VALUE_ONE;
    public static final int VALUE_TWO;

    static {
        VALUE_ONE = 1;
        VALUE_TWO = 2;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }

    }
}
