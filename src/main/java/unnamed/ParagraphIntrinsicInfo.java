/*
 * Value holder pairing a TextIntrinsics with start and end indices; equals, hashCode and toString
 * each use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphIntrinsicInfo {
    public final int endIndex;
    public final TextIntrinsics intrinsics;
    public final int startIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics textIntrinsics, int i, int i2) {
        this.intrinsics = textIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // intrinsics is compared with areEqual, which treats two nulls as equal; the indices
        // compare by value.
        if (Intrinsics.areEqual(this.intrinsics, paragraphIntrinsicInfo.intrinsics) && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the intrinsics hash and startIndex through HashUtils.hash with 31, then adds
        // endIndex's hash; it uses the same fields as equals.
        return Integer.hashCode(this.endIndex) + HashUtils.hash(this.intrinsics.hashCode() * 31, 31, this.startIndex);
    }

    @Override
    public final String toString() {
        // Produces text such as ParagraphIntrinsicInfo(intrinsics=..., startIndex=0, endIndex=12).
        StringBuilder sbIntValue = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sbIntValue.append(this.intrinsics);
        sbIntValue.append(", startIndex=");
        sbIntValue.append(this.startIndex);
        sbIntValue.append(", endIndex=");
        return sbIntValue.append(this.endIndex).append(")").toString();
    }
}
