/*
 * Value type pairing a width and a height Dimension, with field-based equals, hashCode and
 * toString and a shared UNSPECIFIED instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Size2 {
    public static final Size2 UNSPECIFIED;
    public final Dimension height;
    public final Dimension width;

    static {
        new Companion(null);
        // DEFAULT is passed where a Dimension is expected, so Dimension.Kind is a Dimension
        // subtype; UNSPECIFIED uses it for both sides.
        Dimension.Kind kind = Dimension.Kind.DEFAULT;
        UNSPECIFIED = new Size2(kind, kind);
    }

    public Size2(Dimension dimension, Dimension dimension2) {
        this.width = dimension;
        this.height = dimension2;
    }

    public boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2) obj2;
        // areEqual counts two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.width, size.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, size.height)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Width hash times 31 plus height hash; hashes 2 and 5 give 2*31+5 = 67. A null field
        // throws NullPointerException here.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
