/*
 * Static table of 29 constants that all resolve to one of five ColorRole values: Primary,
 * OnSurface, Error, OnSurfaceVariant and Outline. The numbered fields are further names for those
 * values, each set in the static block by copying the previous field in its chain.
 */
package unnamed;

// Color roles of a component's parts; many entries share the same role.
public final class ColorSchemeTokens {
    public static final ColorRole PRIMARY = ColorRole.Primary;
    /**
     * ON_SURFACE through ON_SURFACE_9 all end up as ColorRole.OnSurface.
     */
    public static final ColorRole ON_SURFACE;
    public static final ColorRole ON_SURFACE_2;
    public static final ColorRole ON_SURFACE_3;
    public static final ColorRole ON_SURFACE_4;
    public static final ColorRole ON_SURFACE_5;
    public static final ColorRole ON_SURFACE_6;
    /**
     * ERROR through ERROR_5 all end up as ColorRole.Error.
     */
    public static final ColorRole ERROR;
    public static final ColorRole ON_SURFACE_7;
    public static final ColorRole ERROR_2;
    /**
     * ON_SURFACE_VARIANT through ON_SURFACE_VARIANT_11 all end up as ColorRole.OnSurfaceVariant.
     */
    public static final ColorRole ON_SURFACE_VARIANT;
    public static final ColorRole ERROR_3;
    public static final ColorRole ERROR_4;
    public static final ColorRole ERROR_5;
    public static final ColorRole ON_SURFACE_8;
    /**
     * PRIMARY_2 and PRIMARY_3 copy PRIMARY, whose initializer runs before the static block because
     * it comes first in the text.
     */
    public static final ColorRole PRIMARY_2;
    public static final ColorRole ON_SURFACE_VARIANT_2;
    public static final ColorRole PRIMARY_3;
    public static final ColorRole ON_SURFACE_VARIANT_3;
    public static final ColorRole ON_SURFACE_VARIANT_4;
    public static final ColorRole ON_SURFACE_9;
    public static final ColorRole ON_SURFACE_VARIANT_5;
    public static final ColorRole ON_SURFACE_VARIANT_6;
    public static final ColorRole ON_SURFACE_VARIANT_7;
    public static final ColorRole ON_SURFACE_VARIANT_8;
    public static final ColorRole ON_SURFACE_VARIANT_9;
    /**
     * OUTLINE is the only field set to ColorRole.Outline, and no other field copies it.
     */
    public static final ColorRole OUTLINE;
    public static final ColorRole ON_SURFACE_VARIANT_10;
    public static final ColorRole ON_SURFACE_VARIANT_11;

    static {
        // Each field is assigned after the field it copies; moving one above its source would read
        // a blank final before assignment, which Java rejects at compile time.
        ON_SURFACE = ColorRole.OnSurface;
        ON_SURFACE_2 = ON_SURFACE;
        ON_SURFACE_3 = ON_SURFACE_2;
        ON_SURFACE_4 = ON_SURFACE_3;
        ON_SURFACE_5 = ON_SURFACE_4;
        ON_SURFACE_6 = ON_SURFACE_5;
        ERROR = ColorRole.Error;
        ON_SURFACE_7 = ON_SURFACE_6;
        ERROR_2 = ERROR;
        ON_SURFACE_VARIANT = ColorRole.OnSurfaceVariant;
        ERROR_3 = ERROR_2;
        ERROR_4 = ERROR_3;
        ERROR_5 = ERROR_4;
        ON_SURFACE_8 = ON_SURFACE_7;
        PRIMARY_2 = PRIMARY;
        ON_SURFACE_VARIANT_2 = ON_SURFACE_VARIANT;
        PRIMARY_3 = PRIMARY_2;
        ON_SURFACE_VARIANT_3 = ON_SURFACE_VARIANT_2;
        ON_SURFACE_VARIANT_4 = ON_SURFACE_VARIANT_3;
        ON_SURFACE_9 = ON_SURFACE_8;
        ON_SURFACE_VARIANT_5 = ON_SURFACE_VARIANT_4;
        ON_SURFACE_VARIANT_6 = ON_SURFACE_VARIANT_5;
        ON_SURFACE_VARIANT_7 = ON_SURFACE_VARIANT_6;
        ON_SURFACE_VARIANT_8 = ON_SURFACE_VARIANT_7;
        ON_SURFACE_VARIANT_9 = ON_SURFACE_VARIANT_8;
        OUTLINE = ColorRole.Outline;
        ON_SURFACE_VARIANT_10 = ON_SURFACE_VARIANT_9;
        ON_SURFACE_VARIANT_11 = ON_SURFACE_VARIANT_10;
    }
}
