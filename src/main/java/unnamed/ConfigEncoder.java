/*
 * Exposes one shared INSTANCE. Its static block builds an mwc with a set to 1 and passes the
 * result, paired with vwc, through lkc.
 */
package unnamed;

import java.io.IOException;

public final class ConfigEncoder implements v17 {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        mwc protoBuilder = new mwc();
        protoBuilder.a = 1;
        lkc.i(lkc.c(vwc.class, protoBuilder.a()));
    }

    @Override // unnamed.v17
    public final void a(Object obj, Object obj2) throws IOException {
        ((qtd) obj).getClass();
        throw null;
    }
}
