/*
 * Wraps a platform PointerIcon as a PointerIconSpec, with equality based on the wrapped icon
 * alone.
 */
package unnamed;

import android.view.PointerIcon;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPointerIcon implements PointerIconSpec {
    public final PointerIcon pointerIcon;

    public AndroidPointerIcon(PointerIcon pointerIcon) {
        this.pointerIcon = pointerIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a null argument gives a null
        // class here and the method returns false.
        Class cls = other != null ? other.getClass() : null;
        if (!AndroidPointerIcon.class.equals(cls)) {
            return false;
        }
        return Intrinsics.areEqual(this.pointerIcon, ((AndroidPointerIcon) other).pointerIcon);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: two equal wrappers hold equal icons and so return the same icon
        // hash.
        return this.pointerIcon.hashCode();
    }

    @Override
    public final String toString() {
        return "AndroidPointerIcon(pointerIcon=" + this.pointerIcon + ")";
    }
}
