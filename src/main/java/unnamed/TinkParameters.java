/*
 * Builds parameter objects once, in the static initializer, through `ct4` and `t7` builders. Any
 * builder exception is wrapped in `TinkBugException`, which fails class initialization. Four `ct4`
 * sets are built, but only the first and fourth are kept; the second and third are built and
 * dropped.
 */
package unnamed;

import com.google.crypto.tink.internal.TinkBugException;

public final class TinkParameters {

    public static final ct4 aeadParams;
    public static final ct4 aeadSecondaryParams;
    public static final t7 hpkeParams;

    static {
        ct4 params;

        try {
            ct4.a builder = ct4.b();
            // The first set uses `a` = 32, `b_3` = 16, `d` = `c.b` and `c` = `b.d`, and is stored
            // as `aeadParams`.
            builder.a = Integer.valueOf(32);
            builder.b_3 = Integer.valueOf(16);
            builder.d = ct4.c.b;
            builder.c = ct4.b.d;
            params = builder.a();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }
        aeadParams = params;

        // Same as the first set but with `b_3` = 32; the result is not kept.
        try {
            ct4.a builder = ct4.b();
            builder.a = Integer.valueOf(32);
            builder.b_3 = Integer.valueOf(32);
            builder.d = ct4.c.b;
            builder.c = ct4.b.d;
            builder.a();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        // Uses 64 and 32 with `c` = `b.f`; built and not kept.
        try {
            ct4.a builder = ct4.b();
            builder.a = Integer.valueOf(64);
            builder.b_3 = Integer.valueOf(32);
            builder.d = ct4.c.b;
            builder.c = ct4.b.f;
            builder.a();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }

        // Uses 64 and 64 with `c` = `b.f`, and this result becomes `aeadSecondaryParams`.
        try {
            ct4.a builder = ct4.b();
            builder.a = Integer.valueOf(64);
            builder.b_3 = Integer.valueOf(64);
            builder.d = ct4.c.b;
            builder.c = ct4.b.f;
            params = builder.a();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }
        aeadSecondaryParams = params;

        t7 cmacParams;
        try {
            // The `t7` builder gets 32 and 16 and variant `t7.b.b`, and its result is stored as
            // `hpkeParams`.
            t7.a builder = t7.b();
            builder.b(32);
            builder.c(16);
            builder.c = t7.b.b;
            cmacParams = builder.a();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }
        hpkeParams = cmacParams;
    }
}
