/*
 * Defines start, end and top spacing constants, all set to 4.0 in a static initializer.
 */
package unnamed;

public final class DefaultSpacing {
    public static final float DEFAULT_SPACING_END;
    public static final float DEFAULT_SPACING_START;
    public static final float DEFAULT_SPACING_TOP;

    static {
        DEFAULT_SPACING_START = 4.0F;
        DEFAULT_SPACING_END = 4.0F;
        DEFAULT_SPACING_TOP = 4.0F;
    }
}
