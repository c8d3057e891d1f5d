/*
 * A singleton v17 whose static block creates three mwc descriptors numbered 1, 2 and 3. Each next
 * descriptor is produced by lkc.e applied to lkc.c of vwc.class and the previous descriptor's a().
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder5 implements v17 {
    public static final ProtoEncoder5 INSTANCE = new ProtoEncoder5();

    @Override
    public final void a(Object type, Object context) throws IOException {
        xud value = (xud) type;
        throw null;
    }

    // Field descriptors for tags 1 to 3.
    static {
        mwc firstTag = new mwc();
        firstTag.a = 1;
        mwc secondTag = lkc.e(lkc.c(vwc.class, firstTag.a()));
        secondTag.a = 2;
        mwc thirdTag = lkc.e(lkc.c(vwc.class, secondTag.a()));
        thirdTag.a = 3;
        lkc.i(lkc.c(vwc.class, thirdTag.a()));
    }
}
