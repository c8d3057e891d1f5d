/*
 * Holds one shared float constant, DEFAULT_VALUE, set to 2 at class load.
 */
package unnamed;

public final class Dimens {
    public static final float DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 2.0F;
    }
}
