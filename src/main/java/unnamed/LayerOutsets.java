/*
 * Immutable four-edge outsets with value semantics: edges are checked to be non-negative on
 * construction, compared through d73.f in equals and formatted through d73.h in toString. The
 * masked constructor supplies defaults of 0.0f, which ZERO uses for all four edges.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayerOutsets {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 15 sets all four default bits, so every edge becomes 0.0f whatever arguments are
     * passed.
     */
    public static final LayerOutsets ZERO = new LayerOutsets(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
    public LayerOutsets(float left, float top, float right, float bottom, DefaultConstructorMarker defaultConstructorMarker) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Each edge is compared with 0.0f through d73.a; if any result is negative, i45.a receives
        // the message, after the fields are already assigned.
        if (d73.a(this.left, 0.0f) < 0 || d73.a(this.right, 0.0f) < 0 || d73.a(this.top, 0.0f) < 0 || d73.a(this.bottom, 0.0f) < 0) {
            i45.a("Layer outsets must be non-negative");
        }
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayerOutsets)) {
            return false;
        }
        LayerOutsets layerOutsets = (LayerOutsets) other;
        if (!d73.f(this.left, layerOutsets.left) || !d73.f(this.top, layerOutsets.top) || !d73.f(this.right, layerOutsets.right) || !d73.f(this.bottom, layerOutsets.bottom)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        d73.a companion = d73.b;
        return Float.hashCode(this.bottom) + HashUtils.hash(HashUtils.hash(Float.hashCode(this.left) * 31, 31, this.top), 31, this.right);
    }
    @Override
    public String toString() {
        return "LayerOutsets(left=" + d73.h(this.left) + ", top=" + d73.h(this.top) + ", right=" + d73.h(this.right) + ", bottom=" + d73.h(this.bottom) + ")";
    }
    public LayerOutsets(float f, float f2, float f3, float f4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults left, 2 top, 4 right and 8 bottom to 0.0f; e.g. mask 5 zeroes left and
        // right but keeps the given top and bottom.
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? 0.0f : f3, (i & 8) != 0 ? 0.0f : f4, null);
    }
}
