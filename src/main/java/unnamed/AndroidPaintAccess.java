/*
 * Unwraps a Compose paint to the Android Paint it holds. Only tf instances are accepted; anything
 * else fails with a message naming the runtime class.
 */
package unnamed;

import android.graphics.Paint;

public final class AndroidPaintAccess {

    public static final Paint getNativePaint(ComposePaint paint) {
        if (!(paint instanceof tf)) {
            ArgumentChecks.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + KotlinClasses.of(paint.getClass()).qualifiedName());
        }
        return ((tf) paint).nativePaint;
    }
}
