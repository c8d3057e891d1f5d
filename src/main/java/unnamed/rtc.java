/*
 * Exposes a byte array through otc. Byte reads a and d return the element at an index, e gives the
 * size as the array length, and equals compares content. f folds a prefix into a 31-based hash, n
 * decodes all bytes with a charset, q passes the whole array to k5d.a and k may wrap the array in
 * a vsc.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public class rtc extends otc {
    /**
     * Stores the caller's array as given, without copying, so later changes to that array show
     * through every method.
     */
    protected final byte[] zza;

    public rtc(byte[] bytes) {
        bytes.getClass();
        this.zza = bytes;
    }

    @Override
    public byte a(int i) {
        return this.zza[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Sizes must match first. Two empty values are equal without reading any bytes, and a
        // same-sized xtc that is not an rtc decides through its own equals.
        if ((obj instanceof xtc) && e() == ((xtc) obj).e()) {
            if (e() == 0) {
                return true;
            }
            if (!(obj instanceof rtc)) {
                return obj.equals(this);
            }
            rtc other = (rtc) obj;
            int s = s();
            int s2 = other.s();
            // When both s() results are nonzero and differ, the result is false with no byte scan.
            if (s == 0 || s2 == 0 || s == s2) {
                int size = e();
                // Sizes already match here, so the loop compares every byte from index 0 in both
                // arrays and returns false at the first difference.
                if (size <= other.e()) {
                    if (size > other.e()) {
                        Intrinsics.throwIllegalState(HashCombiner2.concat(size, other.e(), "Ran off end of other: 0, ", ", "));
                        return false;
                    }
                    byte[] bytes = this.zza;
                    byte[] otherBytes = other.zza;
                    int i = 0;
                    int i2 = 0;
                    while (i < size) {
                        if (bytes[i] != otherBytes[i2]) {
                            return false;
                        }
                        i++;
                        i2++;
                    }
                    return true;
                }
                ProtoUtils.throwLengthTooLarge(size, e());
            }
        }
        return false;
    }

    @Override
    public final int f(int i, int i2) {
        byte[] bytes = this.zza;
        Charset charset = yvc.a;
        // Folds the first i2 bytes into the seed i as i times 31 plus the byte, and bytes are
        // signed. Seed 1 over bytes 1 and 2 gives 1 times 31 plus 1, which is 32, then 32 times 31
        // plus 2, which is 994.
        for (int i3 = 0; i3 < 0 + i2; i3++) {
            i = (i * 31) + bytes[i3];
        }
        return i;
    }

    @Override
    public byte d(int i) {
        return this.zza[i];
    }

    @Override
    public final String n(Charset charset) {
        return new String(this.zza, 0, e(), charset);
    }

    @Override
    public final boolean q() {
        byte[] bytes = this.zza;
        int size = e() + 0;
        r5d.a.getClass();
        return k5d.a(0, size, bytes);
    }

    @Override
    public int e() {
        return this.zza.length;
    }

    @Override
    public final rtc k() {
        // A zero result from xtc.r(0, 47, e()) returns the shared xtc.a. Otherwise a vsc is built
        // over this same array with that result.
        int r = xtc.r(0, 47, e());
        return r == 0 ? xtc.a : new vsc(this.zza, r);
    }
}
