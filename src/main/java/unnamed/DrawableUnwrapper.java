package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableUnwrapper {
    /** Returns the wrapped drawable if the given one is a wrapper; otherwise returns the given drawable. */
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        if (drawable instanceof u2c) {
            u2c unwrapped = (u2c) drawable;
            // Unwraps only one level. The cast to T is unchecked, so a wrong T fails at the
            // caller's use.
            return (T) unwrapped.a();
        }
        return (T) drawable;
    }
}
