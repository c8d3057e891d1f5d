/*
 * Describes one paragraph placed inside a larger multi-paragraph text: its character range from
 * startIndex to endIndex in the whole text, its line range and its vertical span from top to
 * bottom. The methods convert between the paragraph's own coordinates and those of the whole text
 * by shifting y by top and indices by startIndex. equals, hashCode and toString cover all seven
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex,
            int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Default-argument constructor. Mask bits 8, 16, 32 and 64 replace startLineIndex,
     * endLineIndex, top and bottom with -1; for example, mask 24 keeps top and bottom but sets
     * both line indices to -1.
     */
    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex,
            int startLineIndex, int endLineIndex, float top, float bottom,
            int mask, DefaultConstructorMarker marker) {
        this(paragraph, startIndex, endIndex,
                (mask & 8) != 0 ? -1 : startLineIndex,
                (mask & 16) != 0 ? -1 : endLineIndex,
                (mask & 32) != 0 ? -1.0F : top,
                (mask & 64) != 0 ? -1.0F : bottom);
    }

    /**
     * Moves a bounds target from paragraph space to whole-text space by shifting it down by top; x
     * stays the same.
     */
    public final BoundsTarget toGlobal(BoundsTarget target) {
        // Packs the offset (0, top) into a long.
        long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        return target.translate(offset);
    }

    /**
     * The inverse of toGlobal: shifts the target up by top, so a target passed through both
     * methods ends where it began.
     */
    public final BoundsTarget toLocal(BoundsTarget target) {
        float y = -top;
        // Packs the offset (0, -top) into a long.
        long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return target.translate(offset);
    }

    /**
     * Shifts a packed range (start in the high 32 bits, end in the low 32 bits) by startIndex; for
     * example, 2..5 with startIndex 10 becomes 12..15. With coerce set, a range equal to
     * TextSpan.Zero is returned as it is, without the shift.
     */
    public final long mapRange(long range, boolean coerce) {
        if (coerce) {
            TextSpan.Companion.getClass();
            long zero = TextSpan.Zero;
            if (TextSpan.rangesEqual(range, zero)) {
                return zero;
            }
        }
        return ViewUtils.textRange(
                ((int)(range >> 32)) + startIndex,
                ((int)(range & 4294967295L)) + startIndex);
    }

    /**
     * Clamps a whole-text index into this paragraph, then makes it local; with startIndex 10 and
     * endIndex 20, index 25 gives 10, index 5 gives 0 and index 14 gives 4.
     */
    public final int toLocalIndex(int index) {
        return RangesKt.coerceIn(index, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphInfo)) return false;
        ParagraphInfo that = (ParagraphInfo) other;
        if (!Intrinsics.areEqual(paragraph, that.paragraph)) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;
        if (startLineIndex != that.startLineIndex) return false;
        if (endLineIndex != that.endLineIndex) return false;
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, in line with
        // Float.hashCode below.
        if (Float.compare(top, that.top) != 0) return false;
        return Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31 through HashUtils; paragraph
        // must be non-null here, or the call throws.
        int result = this.paragraph.hashCode() * 31;
        int b = HashUtils.hash(result, 31, this.startIndex);
        b = HashUtils.hash(b, 31, this.endIndex);
        b = HashUtils.hash(b, 31, this.startLineIndex);
        b = HashUtils.hash(b, 31, this.endLineIndex);
        b = HashUtils.hash(b, 31, this.top);
        return Float.hashCode(this.bottom) + b;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
        builder.append(this.paragraph);
        builder.append(", startIndex=");
        builder.append(this.startIndex);
        builder.append(", endIndex=");
        builder.append(this.endIndex).append(", startLineIndex=").append(this.startLineIndex).append(", endLineIndex=");
        builder.append(this.endLineIndex);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(")");
        return builder.toString();
    }
}
