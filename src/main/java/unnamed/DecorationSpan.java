/*
 * Character style that forces underline and strike-through on the text paint. Both flags are
 * written on every draw, so false removes decoration the paint already had.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationSpan extends CharacterStyle {

    public final boolean underline;
    public final boolean strikeThrough;

    public DecorationSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(underline);
        tp.setStrikeThruText(strikeThrough);
    }
}
