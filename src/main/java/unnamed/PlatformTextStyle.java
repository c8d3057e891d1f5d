/*
 * Value pairing a bw7 value with a pv7 value, either of which may be null, with equals, hashCode
 * and toString built from both fields. The convenience constructors set only the pv7 part and
 * leave the bw7 part null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final bw7 platformSpanStyle;
    public final pv7 paragraphStyle;

    public PlatformTextStyle(bw7 platformSpanStyle, pv7 paragraphStyle) {
        this.platformSpanStyle = platformSpanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /**
     * Builds the pv7 part from the flag, and the bw7 part stays null.
     */
    public PlatformTextStyle(boolean includeFontPadding) {
        this(null, new pv7(includeFontPadding));
    }

    /**
     * Kotlin default-argument bridge. When bit 0 of mask is set, the flag was omitted and becomes
     * false. Example: mask 1 with true still passes false.
     */
    public PlatformTextStyle(boolean includeFontPadding, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : includeFontPadding);
    }

    /**
     * Also leaves the bw7 part null, and passes mode plus null to the two-argument pv7
     * constructor.
     */
    public PlatformTextStyle(int mode, DefaultConstructorMarker marker) {
        this(null, new pv7(mode, null));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        pv7 paragraphStyle = platformTextStyle.paragraphStyle;
        // Checks the pv7 part first and then the bw7 part. Intrinsics.areEqual treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.paragraphStyle, paragraphStyle)) {
            return false;
        }
        return Intrinsics.areEqual(this.platformSpanStyle, platformTextStyle.platformSpanStyle);
    }

    @Override
    public final int hashCode() {
        bw7 spanStyle = this.platformSpanStyle;
        int i = 0;
        // A null field hashes as 0. Example: a null bw7 and a pv7 whose hash is 7 give 0 * 31 + 7
        // = 7.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        pv7 paragraphStyle = this.paragraphStyle;
        if (paragraphStyle != null) {
            i = paragraphStyle.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.platformSpanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
