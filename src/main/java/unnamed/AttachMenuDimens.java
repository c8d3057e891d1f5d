/*
 * Holds one spacing value, TinySpacing, set to 2.0F when the class loads.
 */
package unnamed;

public final class AttachMenuDimens {
    public static final float TinySpacing;

    static {
        TinySpacing = 2.0F;
    }
}
