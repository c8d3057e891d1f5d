/*
 * Maps the integer tile modes 1 to 3 to names through static fields, and handles 0 as a literal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Tile mode values and their display names; 0 stands for Clamp.
 */
public final class TileMode {

    public static final Companion Companion = new Companion(null);

    public static final int Repeated;

    public static final int Mirror;

    public static final int Decal;

    static {
        // These fields are assigned in the static block, so they are not compile-time constants,
        // unlike the literal 0.
        Repeated = 1;
        Mirror = 2;
        Decal = 3;
    }

    /**
     * Checks 0 first, then Repeated, Mirror and Decal in turn; anything else, such as 4 or -1,
     * returns "Unknown".
     */
    public static String toTileModeName(int mode) {
        if (mode == 0) {
            return "Clamp";
        }
        if (mode == Repeated) {
            return "Repeated";
        }
        if (mode == Mirror) {
            return "Mirror";
        }
        if (mode == Decal) {
            return "Decal";
        }
        return "Unknown";
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
            super();
        }
    }
}
