/*
 * Wraps one byte and treats it as unsigned 0-255 for ordering and text. equals and hashCode use
 * the raw byte, which agrees because equal bytes mask alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ydb implements Comparable {

    public static final a b = new a(null);
    public final byte a;

    public ydb(byte value) {
        a = value;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((ydb) obj).a;
        // Masking with 255 maps byte -1 to 255, so it sorts after byte 127; a non-ydb argument
        // throws ClassCastException.
        return Intrinsics.compare(a & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ydb) {
            byte other = ((ydb) obj).a;
            if (a == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(a);
    }

    @Override
    public final String toString() {
        return String.valueOf(a & 255);
    }

    public static final class a {

        public a(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
