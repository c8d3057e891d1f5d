/*
 * Holds one shared spacing value of 4, built once when the class loads.
 */
package unnamed;

public final class SpacingDefaults {

    public static final DpValue defaultSpacing;

    static {
        ColorDefaults2.Defaults defaults = ColorDefaults2.DEFAULT;
        defaultSpacing = PaddingFactory.of(4.0F);
    }
}
