/*
 * Shared singleton v17 instance; its static initializer builds an mwc with field a set to 1 and
 * passes it, with vwc.class, through lkc.c and lkc.i.
 */
package unnamed;

import java.io.IOException;

public final class jid implements v17 {
    public static final jid a = new jid();

    static {
        mwc builder = new mwc();
        builder.a = 1;
        lkc.i(lkc.c(vwc.class, builder.a()));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        esd message = (esd) value;
        throw null;
    }
}
