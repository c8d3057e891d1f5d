/*
 * An immutable pairing of a decoded image with a sampled flag. equals and hashCode both use both
 * fields, so two results match only when their images are equal and their flags agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DecodeResult {
    public final DecodedImage image;
    public final boolean isSampled;

    public DecodeResult(DecodedImage image, boolean z) {
        this.image = image;
        this.isSampled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeResult)) {
            return false;
        }
        DecodeResult decodeResult = (DecodeResult) obj;
        if (!Intrinsics.areEqual(this.image, decodeResult.image)) {
            return false;
        }
        return this.isSampled == decodeResult.isSampled;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual 31 multiplier, matching the fields that equals
        // compares.
        return (this.image.hashCode() * 31) + Boolean.hashCode(this.isSampled);
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
