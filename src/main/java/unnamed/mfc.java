package unnamed;

import java.util.Objects;

/**
 * A list backed by an array whose first f slots hold the elements, with g as the shared empty
 * instance. get passes the index and count to yrd.a, then refuses null slots; size and d report
 * the count, and f reports 0.
 */
public final class mfc extends zdc {

    public static final mfc g = new mfc(new Object[0], 0);
    public final transient Object[] e;
    /**
     * Element count; get and a never read slots of e at or past this index.
     */
    public final transient int f;

    public mfc(Object[] e, int f) {
        super(0);
        this.e = e;
        this.f = f;
    }

    // Copies the elements into the given array and returns how many were copied.
    @Override
    public final int a(Object[] target) {
        Object[] elements = this.e;
        int length = this.f;
        // Example: with f = 3 the target receives e[0] to e[2], so it must hold at least f slots.
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    public final Object[] n() {
        return this.e;
    }

    @Override
    public final Object get(int i) {
        yrd.a(i, this.f);
        Object obj = this.e[i];
        // A null slot throws a NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int d() {
        return this.f;
    }

    @Override
    public final int f() {
        return 0;
    }

    @Override
    public final int size() {
        return this.f;
    }
}
