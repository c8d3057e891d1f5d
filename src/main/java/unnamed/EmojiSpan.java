/*
 * Draws one emoji span. It picks a paint that reflects other styles on the text, fills a
 * background rectangle when that paint has a background color, then draws two chars of metadata.b
 * in the metadata typeface and restores the paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class EmojiSpan extends EmojiSpanBase {

    /**
     * Created on first need and reused by later draws; each use first overwrites it from the
     * incoming paint.
     */
    public TextPaint cachedPaint;

    public EmojiSpan(EmojiCodepointTable table) {
        super(table);
    }

    @Override
    public final void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int baseline,
            int bottom,
            Paint paint
    ) {
        TextPaint textPaint = null;
        if (text instanceof Spanned) {
            CharacterStyle[] styles = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // With no styles, or only this span, the incoming paint is used as is; otherwise
            // styles go onto a copy so the caller's paint is left unchanged.
            if (styles.length == 0 || (styles.length == 1 && styles[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else {
                if (cachedPaint == null)
                    cachedPaint = new TextPaint();

                cachedPaint.set(paint);
                for (CharacterStyle style : styles) {
                    // Metric-affecting styles are skipped, so only draw state such as color
                    // reaches the copy.
                    if (!(style instanceof MetricAffectingSpan)) {
                        style.updateDrawState(cachedPaint);
                    }
                }
                textPaint = cachedPaint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }

        // A bgColor of 0 means no background, so no rectangle is drawn; otherwise it spans x to x
        // + width.
        if (textPaint != null && textPaint.bgColor != 0) {
            float rectLeft = x;
            float rectTop = top;
            float rectRight = x + this.width;
            float rectBottom = bottom;
            // Color and style are restored afterwards because the paint may be the caller's own.
            int savedColor = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(savedColor);
        }

        androidx.emoji2.text.d.a().getClass();
        float baselineF = baseline;
        Paint drawPaint = (textPaint != null) ? textPaint : paint;
        EmojiCodepointTable table = this.table;
        androidx.emoji2.text.h metadata = table.metadata;
        Typeface emojiTypeface = metadata.d;
        Typeface original = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // Each entry takes two chars, so index 5 starts at offset 10 and draws chars 10 and 11.
        int shortOffset = table.index * 2;
        canvas.drawText(metadata.b, shortOffset, 2, x, baselineF, drawPaint);
        drawPaint.setTypeface(original);
    }
}
