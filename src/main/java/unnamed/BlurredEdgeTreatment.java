/*
 * Immutable wrapper around one Factory2 shape, with equality, hash and text form all derived from
 * that single nullable field; a shared default style constant and an empty companion sit alongside
 * it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BlurredEdgeTreatment {
    public static final Companion Companion = new Companion(null);
    public static final ShapeDefaults.ShapeStyle DefaultStyle = ShapeDefaults.FeatureRing;
    public final Factory2 shape;

    public BlurredEdgeTreatment(Factory2 factory2) {
        this.shape = factory2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BlurredEdgeTreatment) {
            // Two instances are equal when their shapes are equal or when both shapes are null.
            return Intrinsics.areEqual(this.shape, ((BlurredEdgeTreatment) obj).shape);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Factory2 factory2 = this.shape;
        // A null shape hashes to 0, which matches equals treating two null shapes as equal.
        return factory2 == null ? 0 : factory2.hashCode();
    }

    @Override
    public final String toString() {
        return "BlurredEdgeTreatment(shape=" + this.shape + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
