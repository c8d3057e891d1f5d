/*
 * Creates two lazy values during class initialization, both in mode qt5.NONE, from
 * DefaultValueProvider2 built with 18 and 19.
 */
package unnamed;

import kotlin.LazyKt;

public final class LazyHolder2 {
    public static final bo5 firstLazy;
    public static final bo5 secondLazy;

    static {
        qt5 mode = qt5.NONE;
        firstLazy = LazyKt.lazy(mode, new DefaultValueProvider2(18));
        secondLazy = LazyKt.lazy(mode, new DefaultValueProvider2(19));
    }
}
