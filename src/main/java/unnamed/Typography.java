/*
 * Bundles thirty text styles, fifteen base roles and an emphasized variant of each, into one value
 * whose fields never change. Every other constructor funnels into the full thirty-argument one.
 * The masked forms swap flagged arguments for DefaultTypographyStyles entries, the
 * fifteen-argument form reuses each base style as its emphasized variant, and the no-argument form
 * requests defaults for all slots. equals, hashCode and toString walk all thirty fields in
 * declaration order, so adding a style means touching every constructor and all three of those
 * methods.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final with final fields, so changing a style means building a new instance. Value-based equals
 * and hashCode let instances serve as map keys or be compared for change detection.
 */
public final class Typography {

    /**
     * Base styles, one per size of the display, headline, title, body and label roles. Argument
     * order in every constructor, and in equals, hashCode and toString, follows this order.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * Emphasized counterparts in the same role and size order; the fifteen-argument constructor
     * sets each to its matching base style.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * Stores each argument as given, without null checks. hashCode later dereferences displayLarge
     * and labelSmallEmphasized, so a null in either throws NullPointerException there, while
     * equals tolerates nulls.
     */
    public Typography(
            TextStyle displayLarge,
            TextStyle displayMedium,
            TextStyle displaySmall,
            TextStyle headlineLarge,
            TextStyle headlineMedium,
            TextStyle headlineSmall,
            TextStyle titleLarge,
            TextStyle titleMedium,
            TextStyle titleSmall,
            TextStyle bodyLarge,
            TextStyle bodyMedium,
            TextStyle bodySmall,
            TextStyle labelLarge,
            TextStyle labelMedium,
            TextStyle labelSmall,
            TextStyle displayLargeEmphasized,
            TextStyle displayMediumEmphasized,
            TextStyle displaySmallEmphasized,
            TextStyle headlineLargeEmphasized,
            TextStyle headlineMediumEmphasized,
            TextStyle headlineSmallEmphasized,
            TextStyle titleLargeEmphasized,
            TextStyle titleMediumEmphasized,
            TextStyle titleSmallEmphasized,
            TextStyle bodyLargeEmphasized,
            TextStyle bodyMediumEmphasized,
            TextStyle bodySmallEmphasized,
            TextStyle labelLargeEmphasized,
            TextStyle labelMediumEmphasized,
            TextStyle labelSmallEmphasized
    ) {
        // Assignments match parameters one to one. Swapping two lines would silently mix roles,
        // because every parameter has the same type and nothing would flag it.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        // The emphasized slots start here; their values come either from callers or, in the
        // fifteen-argument form, from copies of the base style references.
        this.displayLargeEmphasized = displayLargeEmphasized;
        this.displayMediumEmphasized = displayMediumEmphasized;
        this.displaySmallEmphasized = displaySmallEmphasized;
        this.headlineLargeEmphasized = headlineLargeEmphasized;
        this.headlineMediumEmphasized = headlineMediumEmphasized;
        this.headlineSmallEmphasized = headlineSmallEmphasized;
        this.titleLargeEmphasized = titleLargeEmphasized;
        this.titleMediumEmphasized = titleMediumEmphasized;
        this.titleSmallEmphasized = titleSmallEmphasized;
        this.bodyLargeEmphasized = bodyLargeEmphasized;
        this.bodyMediumEmphasized = bodyMediumEmphasized;
        this.bodySmallEmphasized = bodySmallEmphasized;
        this.labelLargeEmphasized = labelLargeEmphasized;
        this.labelMediumEmphasized = labelMediumEmphasized;
        this.labelSmallEmphasized = labelSmallEmphasized;
    }

    // Each set bit of mask replaces the matching argument with its default style.
    public Typography(
            TextStyle displayLarge,
            TextStyle displayMedium,
            TextStyle displaySmall,
            TextStyle headlineLarge,
            TextStyle headlineMedium,
            TextStyle headlineSmall,
            TextStyle titleLarge,
            TextStyle titleMedium,
            TextStyle titleSmall,
            TextStyle bodyLarge,
            TextStyle bodyMedium,
            TextStyle bodySmall,
            TextStyle labelLarge,
            TextStyle labelMedium,
            TextStyle labelSmall,
            TextStyle displayLargeEmphasized,
            TextStyle displayMediumEmphasized,
            TextStyle displaySmallEmphasized,
            TextStyle headlineLargeEmphasized,
            TextStyle headlineMediumEmphasized,
            TextStyle headlineSmallEmphasized,
            TextStyle titleLargeEmphasized,
            TextStyle titleMediumEmphasized,
            TextStyle titleSmallEmphasized,
            TextStyle bodyLargeEmphasized,
            TextStyle bodyMediumEmphasized,
            TextStyle bodySmallEmphasized,
            TextStyle labelLargeEmphasized,
            TextStyle labelMediumEmphasized,
            TextStyle labelSmallEmphasized,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit n selects the n-th parameter, counting from zero in declaration order: bits 0x1 to
        // 0x4000 cover the base styles and 0x8000 to 0x20000000 the emphasized ones. For example,
        // mask 0x8001 replaces displayLarge and displayLargeEmphasized and keeps the other 28
        // arguments. The marker parameter is never read; it only gives this constructor a distinct
        // signature.
        this(
                (mask & 0x1) != 0 ? DefaultTypographyStyles.displayLarge : displayLarge,
                (mask & 0x2) != 0 ? DefaultTypographyStyles.displayMedium : displayMedium,
                (mask & 0x4) != 0 ? DefaultTypographyStyles.displaySmall : displaySmall,
                (mask & 0x8) != 0 ? DefaultTypographyStyles.headlineLarge : headlineLarge,
                (mask & 0x10) != 0 ? DefaultTypographyStyles.headlineMedium : headlineMedium,
                (mask & 0x20) != 0 ? DefaultTypographyStyles.headlineSmall : headlineSmall,
                (mask & 0x40) != 0 ? DefaultTypographyStyles.titleLarge : titleLarge,
                (mask & 0x80) != 0 ? DefaultTypographyStyles.titleMedium : titleMedium,
                (mask & 0x100) != 0 ? DefaultTypographyStyles.titleSmall : titleSmall,
                (mask & 0x200) != 0 ? DefaultTypographyStyles.bodyLarge : bodyLarge,
                (mask & 0x400) != 0 ? DefaultTypographyStyles.bodyMedium : bodyMedium,
                (mask & 0x800) != 0 ? DefaultTypographyStyles.bodySmall : bodySmall,
                (mask & 0x1000) != 0 ? DefaultTypographyStyles.labelLarge : labelLarge,
                (mask & 0x2000) != 0 ? DefaultTypographyStyles.labelMedium : labelMedium,
                (mask & 0x4000) != 0 ? DefaultTypographyStyles.labelSmall : labelSmall,
                (mask & 0x8000) != 0 ? DefaultTypographyStyles.displayLargeEmphasized : displayLargeEmphasized,
                (mask & 0x10000) != 0 ? DefaultTypographyStyles.displayMediumEmphasized : displayMediumEmphasized,
                (mask & 0x20000) != 0 ? DefaultTypographyStyles.displaySmallEmphasized : displaySmallEmphasized,
                (mask & 0x40000) != 0 ? DefaultTypographyStyles.headlineLargeEmphasized : headlineLargeEmphasized,
                (mask & 0x80000) != 0 ? DefaultTypographyStyles.headlineMediumEmphasized : headlineMediumEmphasized,
                (mask & 0x100000) != 0 ? DefaultTypographyStyles.headlineSmallEmphasized : headlineSmallEmphasized,
                (mask & 0x200000) != 0 ? DefaultTypographyStyles.titleLargeEmphasized : titleLargeEmphasized,
                (mask & 0x400000) != 0 ? DefaultTypographyStyles.titleMediumEmphasized : titleMediumEmphasized,
                (mask & 0x800000) != 0 ? DefaultTypographyStyles.titleSmallEmphasized : titleSmallEmphasized,
                (mask & 0x1000000) != 0 ? DefaultTypographyStyles.bodyLargeEmphasized : bodyLargeEmphasized,
                (mask & 0x2000000) != 0 ? DefaultTypographyStyles.bodyMediumEmphasized : bodyMediumEmphasized,
                (mask & 0x4000000) != 0 ? DefaultTypographyStyles.bodySmallEmphasized : bodySmallEmphasized,
                (mask & 0x8000000) != 0 ? DefaultTypographyStyles.labelLargeEmphasized : labelLargeEmphasized,
                (mask & 0x10000000) != 0 ? DefaultTypographyStyles.labelMediumEmphasized : labelMediumEmphasized,
                (mask & 0x20000000) != 0 ? DefaultTypographyStyles.labelSmallEmphasized : labelSmallEmphasized
        );
    }

    /**
     * Builds a typography without separate emphasized styles by passing each base argument twice,
     * once for its base slot and once for its emphasized slot. The fifteen-argument masked
     * constructor also ends up here.
     */
    public Typography(final TextStyle displayLarge, final TextStyle displayMedium,
            final TextStyle displaySmall, final TextStyle headlineLarge,
            final TextStyle headlineMedium, final TextStyle headlineSmall,
            final TextStyle titleLarge, final TextStyle titleMedium, final TextStyle titleSmall,
            final TextStyle bodyLarge, final TextStyle bodyMedium, final TextStyle bodySmall,
            final TextStyle labelLarge, final TextStyle labelMedium, final TextStyle labelSmall
    ) {
        // For example, passing style A as titleLarge sets both titleLarge and titleLargeEmphasized
        // to A, so the two compare equal afterwards.
        this(
                displayLarge,
                displayMedium,
                displaySmall,
                headlineLarge,
                headlineMedium,
                headlineSmall,
                titleLarge,
                titleMedium,
                titleSmall,
                bodyLarge,
                bodyMedium,
                bodySmall,
                labelLarge,
                labelMedium,
                labelSmall,
                displayLarge,
                displayMedium,
                displaySmall,
                headlineLarge,
                headlineMedium,
                headlineSmall,
                titleLarge,
                titleMedium,
                titleSmall,
                bodyLarge,
                bodyMedium,
                bodySmall,
                labelLarge,
                labelMedium,
                labelSmall
        );
    }

    // Each set bit of mask replaces the matching argument with its default style.
    public Typography(final TextStyle displayLarge, final TextStyle displayMedium,
            final TextStyle displaySmall, final TextStyle headlineLarge,
            final TextStyle headlineMedium, final TextStyle headlineSmall,
            final TextStyle titleLarge, final TextStyle titleMedium, final TextStyle titleSmall,
            final TextStyle bodyLarge, final TextStyle bodyMedium, final TextStyle bodySmall,
            final TextStyle labelLarge, final TextStyle labelMedium, final TextStyle labelSmall,
            final int mask, final DefaultConstructorMarker marker
    ) {
        // Only bits 0x1 to 0x4000 are tested, one per base style in declaration order; higher bits
        // are ignored. The result then goes through the fifteen-argument constructor, so a default
        // chosen here also becomes the emphasized style. For example, mask 0x41 uses the default
        // displayLarge and titleLarge for both their base and emphasized slots.
        this(
                (mask & 0x1) != 0 ? DefaultTypographyStyles.displayLarge : displayLarge,
                (mask & 0x2) != 0 ? DefaultTypographyStyles.displayMedium : displayMedium,
                (mask & 0x4) != 0 ? DefaultTypographyStyles.displaySmall : displaySmall,
                (mask & 0x8) != 0 ? DefaultTypographyStyles.headlineLarge : headlineLarge,
                (mask & 0x10) != 0 ? DefaultTypographyStyles.headlineMedium : headlineMedium,
                (mask & 0x20) != 0 ? DefaultTypographyStyles.headlineSmall : headlineSmall,
                (mask & 0x40) != 0 ? DefaultTypographyStyles.titleLarge : titleLarge,
                (mask & 0x80) != 0 ? DefaultTypographyStyles.titleMedium : titleMedium,
                (mask & 0x100) != 0 ? DefaultTypographyStyles.titleSmall : titleSmall,
                (mask & 0x200) != 0 ? DefaultTypographyStyles.bodyLarge : bodyLarge,
                (mask & 0x400) != 0 ? DefaultTypographyStyles.bodyMedium : bodyMedium,
                (mask & 0x800) != 0 ? DefaultTypographyStyles.bodySmall : bodySmall,
                (mask & 0x1000) != 0 ? DefaultTypographyStyles.labelLarge : labelLarge,
                (mask & 0x2000) != 0 ? DefaultTypographyStyles.labelMedium : labelMedium,
                (mask & 0x4000) != 0 ? DefaultTypographyStyles.labelSmall : labelSmall
        );
    }


    /**
     * Compares all thirty styles field by field and returns false at the first pair that differs.
     */
    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips the thirty comparisons when both references point to the
        // same object.
        if (this == other) {
            return true;
        }

        // Rejects null and anything that is not a Typography; because the class is final, no
        // subclass can break symmetry.
        if (!(other instanceof Typography)) {
            return false;
        }

        // The cast cannot fail after the instanceof check above.
        Typography value = (Typography) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the style's own
        // equals.
        if (!Intrinsics.areEqual(this.displayLarge, value.displayLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMedium, value.displayMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmall, value.displaySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLarge, value.headlineLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMedium, value.headlineMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmall, value.headlineSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLarge, value.titleLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMedium, value.titleMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmall, value.titleSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLarge, value.bodyLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMedium, value.bodyMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmall, value.bodySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLarge, value.labelLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMedium, value.labelMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmall, value.labelSmall)) {
            return false;
        }
        // Emphasized styles are compared too, so two instances with equal base styles but
        // different emphasized ones are unequal.
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, value.displayLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, value.displayMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, value.displaySmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, value.headlineLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, value.headlineMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, value.headlineSmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, value.titleLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, value.titleMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, value.titleSmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, value.bodyLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, value.bodyMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, value.bodySmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, value.labelLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, value.labelMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmallEmphasized, value.labelSmallEmphasized)) {
            return false;
        }

        // Reached only when all thirty pairs matched, which keeps equals consistent with hashCode,
        // since hashCode also reads every field.
        return true;
    }

    /**
     * Folds all thirty styles into one int, starting with displayLarge and ending with
     * labelSmallEmphasized. Equal instances get equal hashes because equals checks the same
     * fields.
     */
    @Override
    public int hashCode() {
        // The first style is multiplied by 31 directly; because it is dereferenced, a null
        // displayLarge throws here.
        int result = this.displayLarge.hashCode() * 31;
        // TextDiffer.combineHash receives the next style, the running result and the factor 31,
        // and its output becomes the new running result.
        result = TextDiffer.combineHash(this.displayMedium, result, 31);
        result = TextDiffer.combineHash(this.displaySmall, result, 31);
        result = TextDiffer.combineHash(this.headlineLarge, result, 31);
        result = TextDiffer.combineHash(this.headlineMedium, result, 31);
        result = TextDiffer.combineHash(this.headlineSmall, result, 31);
        result = TextDiffer.combineHash(this.titleLarge, result, 31);
        result = TextDiffer.combineHash(this.titleMedium, result, 31);
        result = TextDiffer.combineHash(this.titleSmall, result, 31);
        result = TextDiffer.combineHash(this.bodyLarge, result, 31);
        result = TextDiffer.combineHash(this.bodyMedium, result, 31);
        result = TextDiffer.combineHash(this.bodySmall, result, 31);
        result = TextDiffer.combineHash(this.labelLarge, result, 31);
        result = TextDiffer.combineHash(this.labelMedium, result, 31);
        result = TextDiffer.combineHash(this.labelSmall, result, 31);
        // From here the emphasized styles enter the hash as well.
        result = TextDiffer.combineHash(this.displayLargeEmphasized, result, 31);
        result = TextDiffer.combineHash(this.displayMediumEmphasized, result, 31);
        result = TextDiffer.combineHash(this.displaySmallEmphasized, result, 31);
        result = TextDiffer.combineHash(this.headlineLargeEmphasized, result, 31);
        result = TextDiffer.combineHash(this.headlineMediumEmphasized, result, 31);
        result = TextDiffer.combineHash(this.headlineSmallEmphasized, result, 31);
        result = TextDiffer.combineHash(this.titleLargeEmphasized, result, 31);
        result = TextDiffer.combineHash(this.titleMediumEmphasized, result, 31);
        result = TextDiffer.combineHash(this.titleSmallEmphasized, result, 31);
        result = TextDiffer.combineHash(this.bodyLargeEmphasized, result, 31);
        result = TextDiffer.combineHash(this.bodyMediumEmphasized, result, 31);
        result = TextDiffer.combineHash(this.bodySmallEmphasized, result, 31);
        result = TextDiffer.combineHash(this.labelLargeEmphasized, result, 31);
        result = TextDiffer.combineHash(this.labelMediumEmphasized, result, 31);

        // The last style is added without a further multiply and, like the first, is dereferenced,
        // so a null one throws.
        return this.labelSmallEmphasized.hashCode() + result;
    }


    /**
     * Lists every style as name=value in declaration order, wrapped in Typography(...).
     */
    @Override
    public String toString() {
        // Each value is rendered through the style's own toString; a null field prints as null
        // instead of throwing.
        return "Typography(displayLarge="
                + this.displayLarge + ", displayMedium=" + this.displayMedium + ","
                + "displaySmall="
                + this.displaySmall + ", headlineLarge=" + this.headlineLarge
                + ", headlineMedium="
                + this.headlineMedium + ", headlineSmall=" + this.headlineSmall
                + ", titleLarge=" + this.titleLarge + ","
                + " titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", "
                + "bodyLarge="
                + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall="
                + this.bodySmall + ", "
                + "labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium
                + ", labelSmall="
                + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", "
                + "displayMediumEmphasized=" + this.displayMediumEmphasized + ", "
                + "displaySmallEmphasized="
                + this.displaySmallEmphasized + ", headlineLargeEmphasized="
                + this.headlineLargeEmphasized + ", "
                + "headlineMediumEmphasized=" + this.headlineMediumEmphasized + ","
                + " headlineSmallEmphasized="
                + this.headlineSmallEmphasized + ", titleLargeEmphasized="
                + this.titleLargeEmphasized + ", "
                + "titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized="
                + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized
                + ", "
                + "bodyMediumEmphasized=" + this.bodyMediumEmphasized
                + ", bodySmallEmphasized="
                + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized
                + ", "
                + "labelMediumEmphasized=" + this.labelMediumEmphasized + ","
                + " labelSmallEmphasized="
                + this.labelSmallEmphasized + ")";
    }

    /**
     * Requests default styles for all thirty slots through the masked constructor.
     */
    public Typography() {
        // The null arguments are never stored. 1073741823 is 0x3FFFFFFF, whose low 30 bits are all
        // set, so every slot from 0x1 through 0x20000000 takes its DefaultTypographyStyles entry.
        // Clearing a bit would store null in that slot, and hashCode would then throw if it were
        // the first or last style.
        this(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                1073741823
                , null);
    }

}
