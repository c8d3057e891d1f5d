/*
 * Holds nine settings and hands them to ti9 nodes. a() creates a new ti9 from them, and d() copies
 * them into an existing ti9. equals and hashCode cover the same nine fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class si9 extends tn6 {
    public final ej9 b;
    public final uf7 c;
    public final boolean d;
    public final boolean e;
    public final s04 f;
    public final cs6 g;
    public final pk0 h;
    public final boolean i;
    public final mh7 j;

    public si9(ej9 b, uf7 c, boolean d, boolean e, s04 f, cs6 g, pk0 h, boolean i, mh7 j) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final ln6.c a() {
        return new ti9(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j);
    }

    /**
     * s2 receives i and d in third and fourth place and e in eighth, while the ti9 constructor in
     * a() receives d and e there and i in eighth, so each call must follow its own parameter
     * order.
     */
    @Override
    public final void d(ln6.c node) {
        ((ti9) node).s2(this.b, this.c, this.i, this.d, this.f, this.g, this.h, this.e, this.j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || si9.class != obj.getClass()) {
            return false;
        }
        si9 other = (si9) obj;
        // c is compared by reference, while the other objects use areEqual, which accepts null. b
        // and c are also dereferenced in hashCode, so they must not be null.
        if (!Intrinsics.areEqual(this.b, other.b) || this.c != other.c || this.d != other.d || this.e != other.e || !Intrinsics.areEqual(this.f, other.f) || !Intrinsics.areEqual(this.g, other.g) || !Intrinsics.areEqual(this.h, other.h) || this.i != other.i || !Intrinsics.areEqual(this.j, other.j)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hash(HashUtils.hash((this.c.hashCode() + (this.b.hashCode() * 31)) * 31, 31, this.d), 31, this.e);
        s04 fValue = this.f;
        int hash2 = (hash + (fValue != null ? fValue.hashCode() : 0)) * 31;
        cs6 gValue = this.g;
        int hash3 = (hash2 + (gValue != null ? gValue.hashCode() : 0)) * 31;
        pk0 hValue = this.h;
        int hash4 = HashUtils.hash((hash3 + (hValue != null ? hValue.hashCode() : 0)) * 31, 31, this.i);
        mh7 jValue = this.j;
        return hash4 + (jValue != null ? jValue.hashCode() : 0);
    }
}
