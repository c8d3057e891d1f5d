/*
 * Derives one float offset from a given RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface RectScaler {
    float computeOffset(final RectF rect);
}
