/*
 * Value pairing an AnnotatedText with an OffsetMap. equals compares both fields with
 * Intrinsics.areEqual, and hashCode and toString derive from the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {

    public final OffsetMap offsetMapping;

    public final AnnotatedText text;

    public TransformedText(AnnotatedText annotatedString, OffsetMap mapping) {
        this.text = annotatedString;
        this.offsetMapping = mapping;
    }

    @Override
    public final boolean equals(Object object) {
        boolean b = this == object;
        if (b) {
            return true;
        }
        if (!(object instanceof TransformedText)) {
            return false;
        }
        TransformedText other = (TransformedText) object;
        b = Intrinsics.areEqual(this.text, other.text);
if (!b) {
            return false;
        }
        b = Intrinsics.areEqual(this.offsetMapping, other.offsetMapping);
if (!b) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes text.hashCode() * 31 + offsetMapping.hashCode(); with hashes 2 and 5 that is
        // 67. Unlike equals, this dereferences both fields, so both must be non-null.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
