/*
 * Holds one float constant, -4.0, plus a Companion instance whose class declares nothing beyond
 * its constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DimensConstants {

    public static final Companion Companion = new Companion(null);
    public static final float OFFSET = -4.0f;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }


    }


}
