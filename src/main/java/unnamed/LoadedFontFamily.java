/*
 * Wraps a Typeface as a font family whose equality, hash and text form depend only on that
 * typeface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedFontFamily extends FontFamilies {
    public final Typeface typeface;

    public LoadedFontFamily(Typeface typeface) {
        super(true, null);
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedFontFamily)) {
            return false;
        }
        // areEqual accepts null on either side, so two families are equal exactly when their
        // typefaces compare equal.
        if (!Intrinsics.areEqual(this.typeface, ((LoadedFontFamily)other).typeface)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: instances with equal typefaces get the same hash.
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + (Object)this.typeface + ')';
    }
}
