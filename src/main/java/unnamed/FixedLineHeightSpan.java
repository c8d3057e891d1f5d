package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fm) {
        int i5 = fm.descent - fm.ascent;
        // Metrics with no positive height are left untouched, which also avoids dividing by zero.
        if (i5 <= 0) {
            return;
        }
        // Example: ascent -20, descent 5, lineHeight 30.4 gives height 31, descent ceil(5 * 31 /
        // 25) = 7, ascent -24.
        int height = (int) ((float) Math.ceil(this.lineHeight));
        // Scale the descent in proportion, then place the ascent so the line spans exactly the target height.
        fm.descent = (int) Math.ceil((double) fm.descent * (height * 1.0f / i5));
        fm.ascent = fm.descent - height;
    }
}
