/*
 * Holds constants set once by the static initializer. These are float values 6, 0.38, 0.38, 0.12,
 * 44, 4, 16 and 4, six h12 tokens, and wv9.CornerFull.
 */
package unnamed;

public final class c5a {
    public static final float a;
    public static final h12 b;
    public static final h12 c;
    public static final float d;
    public static final h12 e;
    public static final float f;
    public static final h12 g;
    public static final float h;
    public static final h12 i;
    public static final float j;
    public static final wv9 k;
    public static final float l;
    public static final h12 m;
    public static final float n;
    public static final float o;

    static {
        d73.a dpCompanion = d73.b;
        a = 6.0f;
        wv9 extraLargeShape = wv9.CornerExtraLarge;
        b = h12.Primary;
        c = h12.OnSurface;
        d = 0.38f;
        // e, g and i copy earlier fields, so they must be assigned after c, e and b. e and g end
        // up OnSurface, and i ends up Primary.
        e = c;
        f = 0.38f;
        g = e;
        h = 0.12f;
        i = b;
        j = 44.0f;
        k = wv9.CornerFull;
        l = 4.0f;
        m = h12.SecondaryContainer;
        n = 16.0f;
        o = 4.0f;
        udb bodyFont = udb.BodyMedium;
    }
}
