/*
 * Draws a bullet shape in a paragraph's leading margin and reserves indent for it. The constructor
 * rounds bullet width plus gap into bulletAndGap and subtracts it from the rounded minimum indent;
 * getLeadingMargin reports the shortfall. drawLeadingMargin acts only on the span's first line. It
 * sets the paint style from drawStyle, applies the brush color or shader and the alpha, runs a bo2
 * draw action, then restores the style and whichever of color, shader or alpha it changed.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class BrushBulletSpan implements LeadingMarginSpan {
   public final jv9 shape;
   public final float bulletWidth;
   public final float bulletHeight;
   public final yk0 brush;
   public final float alpha;
   public final q93 drawStyle;
   public final p03 density;
   public final int bulletAndGap;
   public final int remainingIndent;

   public BrushBulletSpan(jv9 shape, float bulletWidth, float bulletHeight, float gapWidth, yk0 brush, float alpha, q93 drawStyle, p03 density, float minimumIndent) {
      this.shape = shape;
      this.bulletWidth = bulletWidth;
      this.bulletHeight = bulletHeight;
      this.brush = brush;
      this.alpha = alpha;
      this.drawStyle = drawStyle;
      this.density = density;
      // Example: bulletWidth 6.4 and gapWidth 8.3 sum to 14.7 and round to a bulletAndGap of 15. A
      // minimumIndent of 10 then gives remainingIndent 10 - 15 = -5.
      this.bulletAndGap = MathKt.roundToInt(bulletWidth + gapWidth);
      this.remainingIndent = MathKt.roundToInt(minimumIndent) - this.bulletAndGap;
   }

   @Override
   public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      if (canvas != null) {
         float centerY = (float)(top + bottom) / 2.0F;
         // The bullet starts bulletAndGap pixels left of x and is clamped at 0, so it never starts
         // at a negative x.
         int left = x - this.bulletAndGap;
         if (left < 0) {
            left = 0;
         }

         // Only the first line of the span gets a bullet
         int spanStart = ((Spanned)text).getSpanStart(this);
         // start is the current line's start offset, so wrapped lines after the first skip
         // drawing. text must be a Spanned, or the cast throws ClassCastException.
         if (spanStart != start) {
            return;
         }

         if (paint == null) {
            return;
         }

         Paint.Style oldStyle = paint.getStyle();
         qx3 fill = qx3.a;
         q93 style = this.drawStyle;
         // drawStyle must be either the qx3.a instance, which selects fill, or a bia, whose fields
         // supply stroke width, miter, cap, join and path effect. Any other value throws
         // NoWhenBranchMatchedException.
         if (Intrinsics.areEqual(style, fill)) {
            paint.setStyle(Paint.Style.FILL);
         } else {
            if (!(style instanceof bia)) {
               throw new NoWhenBranchMatchedException();
            }

            bia stroke = (bia)style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.a);
            paint.setStrokeMiter(stroke.b);
            paint.setStrokeCap(s93.a(stroke.c));
            paint.setStrokeJoin(s93.b(stroke.d));
            so7 pathEffect = stroke.e;
            paint.setPathEffect(pathEffect != null ? ((ag)pathEffect).a : null);
         }

         // Bullet size packed as two floats in one long
         long size = (long)Float.floatToRawIntBits(this.bulletWidth) << 32 | (long)Float.floatToRawIntBits(this.bulletHeight) & 4294967295L;
         m3a.a sizeCompanion = m3a.b;
         bo2 draw = new bo2(this, size, dir, canvas, paint, left, centerY);
         yk0 brush = this.brush;
         float alpha = this.alpha;
         Number oldAlpha = null;
         // A NaN alpha leaves the paint's alpha untouched. Otherwise alpha is scaled by 255 and
         // rounded with rint, so 0.5 gives 128, and the previous alpha is put back after drawing.
         if (brush == null) {
            if (!Float.isNaN(alpha)) {
               oldAlpha = paint.getAlpha();
               paint.setAlpha((int)Math.rint((float)255 * alpha));
            }

            draw.invoke();
            if (oldAlpha != null) {
               paint.setAlpha(oldAlpha.intValue());
            }
         } else if (brush instanceof i9a) {
            int oldColor = paint.getColor();
            if (!Float.isNaN(alpha)) {
               oldAlpha = paint.getAlpha();
            }

            // A solid brush swaps in its color, converted by y02.i, and the old paint color is put
            // back after drawing.
            paint.setColor(y02.i(((i9a)brush).b));
            if (!Float.isNaN(alpha)) {
               paint.setAlpha((int)Math.rint((float)255 * alpha));
            }

            draw.invoke();
            paint.setColor(oldColor);
            if (oldAlpha != null) {
               paint.setAlpha(oldAlpha.intValue());
            }
         } else {
            // Only a null brush, an i9a or a bv9 is accepted; any other brush throws.
            if (!(brush instanceof bv9)) {
               throw new NoWhenBranchMatchedException();
            }

            Shader oldShader = paint.getShader();
            if (!Float.isNaN(alpha)) {
               oldAlpha = paint.getAlpha();
               paint.setAlpha((int)Math.rint((float)255 * alpha));
            }

            // A bv9 brush builds its shader from the packed bullet size; the old shader is put
            // back after drawing.
            paint.setShader(((bv9)brush).b(size));
            draw.invoke();
            paint.setShader(oldShader);
            if (oldAlpha != null) {
               paint.setAlpha(oldAlpha.intValue());
            }
         }

         // Only the style is restored here. Stroke width, miter, cap, join and path effect set for
         // a stroke style stay on the paint.
         paint.setStyle(oldStyle);
      }

   }

   @Override
   public int getLeadingMargin(boolean first) {
      int remaining = this.remainingIndent;
      if (remaining >= 0) {
         return 0;
      }

      return Math.abs(remaining);
   }
}
