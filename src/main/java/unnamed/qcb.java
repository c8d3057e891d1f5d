/*
 * A table of static constants, mostly in repeating groups of five: an hg4, three longs built by
 * u63.B or u63.C, and a w84. Fields with initializers on their declaration are set first in
 * textual order, then the static block fills the rest, also top to bottom. Many hg4 and w84 fields
 * are copies of earlier fields, so each chain resolves to one of the ldb values. Every field is
 * final, so after class initialization the table never changes.
 */
package unnamed;

import kotlin.collections.AbstractList;

public final class qcb {
    /**
     * Root of an hg4 chain: f, k, T, Y, d0, n0, s0, AbstractList, C0, H0, q1, v1, A1, K1 and P1
     * each copy the link before them, so all of them hold ldb.b.
     */
    public static final hg4 a = ldb.b;
    public static final long b = u63.B(24.0);
    public static final long c = u63.C(16);
    public static final long d = u63.B(0.5);
    /**
     * Root of a w84 chain through j, o, t, y, D, I, N, S and m0, so each of those holds ldb.e.
     */
    public static final w84 e = ldb.e;
    /**
     * Reads qcb.a, which is already set because static initializers run in textual order; moving
     * this line above a would give it null.
     */
    public static final hg4 f = qcb.a;
    public static final long g = u63.B(20.0);
    public static final long h = u63.C(14);
    public static final long i = u63.B(0.2);
    public static final w84 j = qcb.e;
    public static final hg4 k = qcb.f;
    public static final long l = u63.B(16.0);
    public static final long m = u63.C(12);
    public static final long n = u63.B(0.4);
    public static final w84 o = qcb.j;
    /**
     * Root of a second hg4 chain: u, z, E, J, O, i0, M0, R0, W0, b1, g1, l1 and F1 all end up
     * holding ldb.a.
     */
    public static final hg4 p = ldb.a;
    public static final long q = u63.B(64.0);
    public static final long r = u63.C(57);
    /**
     * Declared without an initializer because it needs the checked computation in the static
     * block.
     */
    public static final long s;
    public static final w84 t;
    public static final hg4 u;
    public static final long v;
    public static final long w;
    public static final long x;
    public static final w84 y;
    public static final hg4 z;
    public static final long A;
    public static final long B;
    public static final long C;
    public static final w84 D;
    public static final hg4 E;
    public static final long F;
    public static final long G;
    public static final long H;
    public static final w84 I;
    public static final hg4 J;
    public static final long K;
    public static final long L;
    public static final long M;
    public static final w84 N;
    public static final hg4 O;
    public static final long P;
    public static final long Q;
    public static final long R;
    public static final w84 S;
    public static final hg4 T;
    public static final long U;
    public static final long V;
    public static final long W;
    public static final w84 X;
    public static final hg4 Y;
    public static final long Z;
    public static final long a0;
    public static final long b0;
    public static final w84 c0;
    public static final hg4 d0;
    public static final long e0;
    public static final long f0;
    public static final long g0;
    public static final w84 h0;
    public static final hg4 i0;
    public static final long j0;
    public static final long k0;
    public static final long l0;
    public static final w84 m0;
    public static final hg4 n0;
    public static final long o0;
    public static final long p0;
    public static final long q0;
    public static final w84 r0;
    public static final hg4 s0;
    public static final long t0;
    public static final long u0;
    public static final long v0;
    public static final w84 w0;
    /**
     * A field with this name reads as the field inside this class, not as the imported
     * AbstractList type, wherever it is used as a value; here it is an hg4 in the ldb.b chain.
     */
    public static final hg4 AbstractList;
    public static final long y0;
    public static final long z0;
    public static final long A0;
    public static final w84 B0;
    public static final hg4 C0;
    public static final long D0;
    public static final long E0;
    public static final long F0;
    public static final w84 G0;
    public static final hg4 H0;
    public static final long I0;
    public static final long J0;
    public static final long K0;
    public static final w84 L0;
    public static final hg4 M0;
    public static final long N0;
    public static final long O0;
    public static final long P0;
    public static final w84 Q0;
    public static final hg4 R0;
    public static final long S0;
    public static final long T0;
    public static final long U0;
    public static final w84 V0;
    public static final hg4 W0;
    public static final long X0;
    public static final long Y0;
    public static final long Z0;
    public static final w84 a1;
    public static final hg4 b1;
    public static final long c1;
    public static final long d1;
    public static final long e1;
    public static final w84 f1;
    public static final hg4 g1;
    public static final long h1;
    public static final long i1;
    public static final long j1;
    public static final w84 k1;
    public static final hg4 l1;
    public static final long m1;
    public static final long n1;
    public static final long o1;
    public static final w84 p1;
    public static final hg4 q1;
    public static final long r1;
    public static final long s1;
    public static final long t1;
    public static final w84 u1;
    public static final hg4 v1;
    public static final long w1;
    public static final long x1;
    public static final long y1;
    public static final w84 z1;
    public static final hg4 A1;
    public static final long B1;
    public static final long C1;
    public static final long D1;
    public static final w84 E1;
    public static final hg4 F1;
    public static final long G1;
    public static final long H1;
    public static final long I1;
    public static final w84 J1;
    public static final hg4 K1;
    public static final long L1;
    public static final long M1;
    public static final long N1;
    public static final w84 O1;
    public static final hg4 P1;
    public static final long Q1;
    public static final long R1;
    public static final long S1;
    public static final w84 T1;

    static {
        // Built from the same call as field i, then used below only to derive s.
        long tracking = u63.B(0.2);
        jza.a companion = jza.b;
        // the type bits must be set before the value can be negated
        long type = tracking & 0xff00000000L;
        // Bits 32 to 39 of the packed value are masked out; when they are all zero, the message
        // goes to l45.a before s is computed.
        if (type == 0L) {
            l45.a("Cannot perform operation for Unspecified type.");
        }
        // s is rebuilt from the same type bits, with the value part replaced by the negation of
        // jza.c applied to the packed value.
        s = u63.H(type, -jza.c(tracking));
        // Copies o, which already holds ldb.e through its chain, because the field initializers
        // above ran before this block.
        t = o;
        u = p;
        v = u63.B(52.0);
        w = u63.C(45);
        x = u63.B(0.0);
        y = t;
        z = u;
        A = u63.B(44.0);
        B = u63.C(36);
        C = u63.B(0.0);
        D = y;
        E = z;
        F = u63.B(40.0);
        G = u63.C(32);
        H = u63.B(0.0);
        I = D;
        J = E;
        K = u63.B(36.0);
        L = u63.C(28);
        M = u63.B(0.0);
        N = I;
        O = J;
        P = u63.B(32.0);
        Q = u63.C(24);
        R = u63.B(0.0);
        S = N;
        T = k;
        U = u63.B(20.0);
        V = u63.C(14);
        W = u63.B(0.1);
        // Starts a separate w84 chain: c0, h0, r0, w0, B0, G0, L0, Q0, V0, a1, f1, k1, p1 and J1
        // all copy from here, so each holds ldb.d.
        X = ldb.d;
        Y = T;
        Z = u63.B(16.0);
        a0 = u63.C(12);
        b0 = u63.B(0.5);
        c0 = X;
        d0 = Y;
        e0 = u63.B(16.0);
        f0 = u63.C(11);
        g0 = u63.B(0.5);
        h0 = c0;
        // i0 switches the group back to the ldb.a chain through O.
        i0 = O;
        j0 = u63.B(28.0);
        k0 = u63.C(22);
        l0 = u63.B(0.0);
        // m0 takes the ldb.e chain through S, while its group partner n0 stays in the ldb.b chain.
        m0 = S;
        n0 = d0;
        o0 = u63.B(24.0);
        p0 = u63.C(16);
        q0 = u63.B(0.2);
        r0 = h0;
        s0 = n0;
        t0 = u63.B(20.0);
        u0 = u63.C(14);
        v0 = u63.B(0.1);
        w0 = r0;
        AbstractList = s0;
        y0 = u63.B(24.0);
        z0 = u63.C(16);
        A0 = u63.B(0.15);
        B0 = w0;
        C0 = AbstractList;
        D0 = u63.B(20.0);
        E0 = u63.C(14);
        F0 = u63.B(0.25);
        G0 = B0;
        H0 = C0;
        I0 = u63.B(16.0);
        J0 = u63.C(12);
        K0 = u63.B(0.4);
        L0 = G0;
        M0 = i0;
        N0 = u63.B(64.0);
        O0 = u63.C(57);
        // From this group on, the third long uses u63.C(0) instead of the u63.B(0.0) used in the
        // earlier groups with zero values.
        P0 = u63.C(0);
        Q0 = L0;
        R0 = M0;
        S0 = u63.B(52.0);
        T0 = u63.C(45);
        U0 = u63.C(0);
        V0 = Q0;
        W0 = R0;
        X0 = u63.B(44.0);
        Y0 = u63.C(36);
        Z0 = u63.C(0);
        a1 = V0;
        b1 = W0;
        c1 = u63.B(40.0);
        d1 = u63.C(32);
        e1 = u63.C(0);
        f1 = a1;
        g1 = b1;
        h1 = u63.B(36.0);
        i1 = u63.C(28);
        j1 = u63.C(0);
        k1 = f1;
        l1 = g1;
        m1 = u63.B(32.0);
        n1 = u63.C(24);
        o1 = u63.C(0);
        p1 = k1;
        q1 = H0;
        r1 = u63.B(20.0);
        s1 = u63.C(14);
        t1 = u63.B(0.1);
        // Root of the last w84 chain: z1, E1, O1 and T1 each copy it, so all hold ldb.c.
        u1 = ldb.c;
        v1 = q1;
        w1 = u63.B(16.0);
        x1 = u63.C(12);
        y1 = u63.B(0.5);
        z1 = u1;
        A1 = v1;
        B1 = u63.B(16.0);
        C1 = u63.C(11);
        D1 = u63.B(0.5);
        E1 = z1;
        // F1 comes from l1, so it holds ldb.a, while J1 in the same group comes from p1 and holds
        // ldb.d.
        F1 = l1;
        G1 = u63.B(28.0);
        H1 = u63.C(22);
        I1 = u63.C(0);
        J1 = p1;
        K1 = A1;
        L1 = u63.B(24.0);
        M1 = u63.C(16);
        N1 = u63.B(0.15);
        O1 = E1;
        P1 = K1;
        Q1 = u63.B(20.0);
        R1 = u63.C(14);
        S1 = u63.B(0.1);
        T1 = O1;
    }
}
