/*
 * Holds the default color role for shapes, which is the Primary role.
 */
package unnamed;

public final class DefaultColors {
    public static final ColorRole DEFAULT_SHAPE = ColorRole.Primary;

    static {
        ShapeRole shapeRole = ShapeRole.CornerExtraLarge;
        ColorRole colorRole = ColorRole.SecondaryContainer;
    }
}
