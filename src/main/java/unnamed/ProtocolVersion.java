/*
 * Stores a protocol major number. The package name and trailer arguments are accepted but not
 * kept.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtocolVersion {

    public final int major;

    /**
     * Bits 2 and 4 of mask replace packageName and trailer with null before delegating, so only
     * the explicitly passed values remain.
     */
    public ProtocolVersion(int i, String packageName, String trailer, int mask, DefaultConstructorMarker marker) {
        this(i, (mask & 2) != 0 ? null : packageName, (mask & 4) != 0 ? null : trailer);
    }

    /**
     * Only major is assigned; the other two parameters are ignored.
     */
    public ProtocolVersion(int major, String packageName, String trailer) {
        this.major = major;
    }
}
