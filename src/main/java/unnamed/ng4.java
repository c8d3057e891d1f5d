package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ng4 extends ln6.c implements m9b {
    public static final a p = new a(null);
    public final lg4 o;

    public static final class a {
        public a(DefaultConstructorMarker marker) {
        }
    }

    public ng4(lg4 o) {
        this.o = o;
    }

    /**
     * Every instance returns the same static p.
     */
    @Override
    public final Object I() {
        return p;
    }
}
