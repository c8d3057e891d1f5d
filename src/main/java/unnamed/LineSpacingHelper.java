/*
 * Forwards the flag to the StaticLayout.Builder setting that uses line spacing from fallback
 * fonts.
 */
package unnamed;

import android.text.StaticLayout;

public final class LineSpacingHelper {

    public static final void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean enable) {
        builder.setUseLineSpacingFromFallbacks(enable);
    }
}
