/*
 * Singleton v17 whose static block builds two vwc entries through mwc and lkc, setting a to 1 for
 * the first and 2 for the second.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder implements v17 {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        mwc builder = new mwc();
        builder.a = 1;
        mwc nextBuilder = lkc.e(lkc.c(vwc.class, builder.a()));
        nextBuilder.a = 2;
        lkc.i(lkc.c(vwc.class, nextBuilder.a()));
    }

    // Encoding is not supported here: always throws NullPointerException.
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        vud value = (vud) obj;
        throw null;
    }
}
