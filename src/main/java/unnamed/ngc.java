/*
 * A view of length f over a backing pgc, starting at offset e. get and subList check their indices
 * against f, then shift them by e into the backing list, and k returns the backing list's array.
 * f() reports the view's start in that array as the backing start plus e, and e() reports the end,
 * f elements further on.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class ngc extends pgc {
    final pgc zzc;
    public final transient int e;
    public final transient int f;

    public ngc(pgc backingList, int offset, int length) {
        super(0);
        this.zzc = backingList;
        this.e = offset;
        this.f = length;
    }

    @Override
    public final int e() {
        return this.zzc.f() + this.e + this.f;
    }

    @Override
    public final int f() {
        return this.zzc.f() + this.e;
    }

    @Override
    public final Object get(int i2) {
        qfc.a(i2, this.f);
        // With e = 2, get(1) reads backing index 3.
        return this.zzc.get(i2 + this.e);
    }

    @Override
    @CheckForNull
    public final Object[] k() {
        return this.zzc.k();
    }

    @Override
    public final pgc subList(int i2, int i3) {
        qfc.b(i2, i3, this.f);
        pgc backingList = this.zzc;
        int offset = this.e;
        // With e = 2, subList(1, 3) asks the backing list for indices 3 to 5.
        return backingList.subList(i2 + offset, i3 + offset);
    }

    @Override
    public final int size() {
        return this.f;
    }
}
