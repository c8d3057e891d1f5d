/*
 * Singleton v17 whose static block builds three vwc entries through mwc and lkc, with field a set
 * to 1, 2 and 3. Its a method casts the value to iyc and then throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class c5d implements v17 {
    public static final c5d a = new c5d();

    static {
        mwc builder1 = new mwc();
        builder1.a = 1;
        mwc builder2 = lkc.e(lkc.c(vwc.class, builder1.a()));
        builder2.a = 2;
        mwc builder3 = lkc.e(lkc.c(vwc.class, builder2.a()));
        builder3.a = 3;
        lkc.i(lkc.c(vwc.class, builder3.a()));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        iyc message = (iyc) value;
        throw null;
    }
}
