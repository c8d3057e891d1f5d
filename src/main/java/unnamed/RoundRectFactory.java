/*
 * Builds fc9 values either from a hy8's four coordinates plus four separate corner values, or from
 * explicit coordinates with one packed value repeated for all four corners. It also tests whether
 * an fc9 has the same corner everywhere.
 */
package unnamed;

public final class RoundRectFactory {
    public static final fc9 createRoundRect(hy8 rect, long radius, long radius2, long justifyTopRadius, long topLeft) {
        return new fc9(
                rect.a,
                rect.b,
                rect.c,
                rect.d,
                radius,
                radius2,
                justifyTopRadius,
                topLeft,
                null);
    }

    public static final fc9 createUniformRoundRect(float left, float top, float right, float bottom, long j) {
        // The high 32 bits of j are read as x and the low 32 bits as y, and they are repacked in
        // the same order, x above y.
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        long packed = (long) Float.floatToRawIntBits(x) << 32
                | 4294967295L & Float.floatToRawIntBits(y);
        fi2.a companion = fi2.a;
        return new fc9(left, top, right, bottom, packed, packed, packed, packed, null);
    }

    // Uniform when both halves of the first corner radius match and all four corners are equal
    public static final boolean isCornerRadiusUniform(fc9 rect) {
        long e = rect.e;
        // The halves are compared as raw bits, so halves holding 0.0 and -0.0 count as different
        // even though the floats are equal.
        return e >>> 32 == (e & 0xffffffffL) && e == rect.f && e == rect.g && e == rect.h;
    }
}
