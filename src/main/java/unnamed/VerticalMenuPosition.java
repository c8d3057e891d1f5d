/*
 * Value object holding two ea.c alignments and an int offset, used to compute a vertical popup
 * position. equals, hashCode and toString all use the same three fields, so instances built from
 * equal arguments compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalMenuPosition implements PopupPositionProvider2 {
    public final ea.c anchorAlignment;
    public final int offset;
    public final ea.c menuAlignment;

    public VerticalMenuPosition(ea.c menuAlignment, ea.c anchorAlignment, int i) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = i;
    }

    @Override
    public final int computeOffset(k85 intSize, long j, int i) {
        // Sums anchorAlignment.a(0, intSize.b()), the negated menuAlignment.a(0, i), the field
        // intSize.b and offset. For example, a() results of 10 and 4, with intSize.b of 50 and
        // offset 8, give 10 - 4 + 50 + 8 = 64.
        return this.anchorAlignment.a(0, intSize.b()) + (-this.menuAlignment.a(0, i)) + intSize.b + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalMenuPosition)) {
            return false;
        }
        VerticalMenuPosition verticalMenuPosition = (VerticalMenuPosition) obj;
        return Intrinsics.areEqual(this.menuAlignment, verticalMenuPosition.menuAlignment) && Intrinsics.areEqual(this.anchorAlignment, verticalMenuPosition.anchorAlignment) && this.offset == verticalMenuPosition.offset;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields equals compares with the usual 31 multiplier, keeping hashCode
        // consistent with equals.
        return Integer.hashCode(this.offset) + ((this.anchorAlignment.hashCode() + (this.menuAlignment.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return sb.append(this.offset).append(')').toString();
    }
}
