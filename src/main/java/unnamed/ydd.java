/*
 * Singleton v17 whose static initializer chains three mwc builders through lkc. It sets field a to
 * 1, 2 and 3 in turn and passes each built value to lkc.c along with vwc.class.
 */
package unnamed;

import java.io.IOException;

public final class ydd implements v17 {

    public static final ydd a = new ydd();

    static {
        mwc firstBuilder = new mwc();

        firstBuilder.a = 1;

        mwc secondBuilder = lkc.e(lkc.c(vwc.class, firstBuilder.a()));

        secondBuilder.a = 2;

        mwc thirdBuilder = lkc.e(lkc.c(vwc.class, secondBuilder.a()));

        thirdBuilder.a = 3;

        lkc.i(lkc.c(vwc.class, thirdBuilder.a()));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        jod item = (jod) value;

        throw null;
    }
}
