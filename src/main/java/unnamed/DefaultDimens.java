/*
 * Defaults: a maximum height of 200 and an offset that fq2.a computes once from 16 and 8.
 */
package unnamed;

public final class DefaultDimens {

    public static final float defaultMaxHeight = 200.0f;
    public static final long defaultOffset;

    static {
        d73.a companion = d73.b;
        defaultOffset = fq2.a(16.0f, 8.0f);
        new sw2(defaultOffset, null);
    }
}
