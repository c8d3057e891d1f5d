/*
 * Holds eight ei2 values, from extraSmall to extraExtraLarge, and takes any slot the caller leaves
 * out from ThemeDefaults2. The mask constructors follow Kotlin's default-argument scheme, in which
 * bit n set means argument n was omitted. The five-argument forms always fill the last three slots
 * with the same ThemeDefaults2 values that mask bits 32, 64 and 128 select. equals and hashCode
 * cover all eight slots.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
    public final ei2 extraExtraLarge;
    public final ei2 extraLarge;
    public final ei2 extraLargeIncreased;
    public final ei2 extraSmall;
    public final ei2 large;
    public final ei2 largeIncreased;
    public final ei2 medium;
    public final ei2 small;

    public Shapes(ei2 extraSmall, ei2 small, ei2 medium, ei2 large, ei2 extraLarge, ei2 largeIncreased, ei2 extraLargeIncreased, ei2 extraExtraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    /**
     * Five-slot mask form. Bits 1, 2, 4, 8 and 16 select textStyleSmall, textStyleLarge,
     * textStyleMedium, bodyStyle and captionStyle for extraSmall through extraLarge. Example: mask
     * 3 replaces extraSmall and small and keeps medium, large and extraLarge as passed. The last
     * three slots then come from the five-argument constructor.
     */
    public Shapes(ei2 extraSmall, ei2 small, ei2 medium, ei2 large, ei2 extraLarge, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ThemeDefaults2.textStyleSmall : extraSmall, (mask & 2) != 0 ? ThemeDefaults2.textStyleLarge : small, (mask & 4) != 0 ? ThemeDefaults2.textStyleMedium : medium, (mask & 8) != 0 ? ThemeDefaults2.bodyStyle : large, (mask & 16) != 0 ? ThemeDefaults2.captionStyle : extraLarge);
    }

    /**
     * Eight-slot mask form. It adds bits 32, 64 and 128, which select labelStyle, headlineStyle
     * and displayStyle for largeIncreased, extraLargeIncreased and extraExtraLarge.
     */
    public Shapes(ei2 extraSmall, ei2 small, ei2 medium, ei2 large, ei2 extraLarge, ei2 largeIncreased, ei2 extraLargeIncreased, ei2 extraExtraLarge, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ThemeDefaults2.textStyleSmall : extraSmall, (mask & 2) != 0 ? ThemeDefaults2.textStyleLarge : small, (mask & 4) != 0 ? ThemeDefaults2.textStyleMedium : medium, (mask & 8) != 0 ? ThemeDefaults2.bodyStyle : large, (mask & 16) != 0 ? ThemeDefaults2.captionStyle : extraLarge, (mask & 32) != 0 ? ThemeDefaults2.labelStyle : largeIncreased, (mask & 64) != 0 ? ThemeDefaults2.headlineStyle : extraLargeIncreased, (mask & 128) != 0 ? ThemeDefaults2.displayStyle : extraExtraLarge);
    }

    public Shapes() {
        // Mask 255 sets all eight bits, so every null argument is replaced and each slot gets its
        // ThemeDefaults2 value.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public Shapes(ei2 extraSmall, ei2 small, ei2 medium, ei2 large, ei2 extraLarge) {
        // The three larger slots always get labelStyle, headlineStyle and displayStyle here.
        this(extraSmall, small, medium, large, extraLarge, ThemeDefaults2.labelStyle, ThemeDefaults2.headlineStyle, ThemeDefaults2.displayStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        // Compares slot by slot in constructor order and stops at the first mismatch.
        // Intrinsics.areEqual counts two nulls as equal.
        Shapes shapes = (Shapes) obj;
        ei2 otherExtraSmall = shapes.extraSmall;
        if (!Intrinsics.areEqual(this.extraSmall, otherExtraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLargeIncreased, shapes.extraLargeIncreased)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in constructor order, starting from extraSmall's hash and doing h * 31
        // + next for each later slot. Example: if extraSmall hashes to 1 and small to 2, the first
        // step gives 1 * 31 + 2 = 33.
        return this.extraExtraLarge.hashCode() + ((this.extraLargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints largeIncreased before extraLarge, which differs from constructor order.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }

}
