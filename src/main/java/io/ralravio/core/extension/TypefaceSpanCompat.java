/*
 * A text span that puts one fixed Typeface on the paint for both drawing and measuring, so layout
 * and rendering use the same face. applyTypeface compares the paint's current style with the new
 * face's style. Any bold or italic bit that was set before but is missing from the new face is
 * imitated with fake bold or a negative text skew, and then the new face is set.
 */
package io.ralravio.core.extension;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import kotlin.jvm.internal.DefaultConstructorMarker;


// Вспомогалка для итального и жирного шрифта. Оба применяются к одному пейнту
public final class TypefaceSpanCompat extends TypefaceSpan {
   public final Typeface typeface;

   static {
      new Companion(null);
   }

   public TypefaceSpanCompat(Typeface typeface, String family) {
      super(family);
      this.typeface = typeface;
   }

   // Без указанного семейства берётся "sans-serif"
   public TypefaceSpanCompat(Typeface typeface, String family, int mask, DefaultConstructorMarker marker) {
      this(typeface, (mask & 2) != 0 ? "sans-serif" : family);
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      applyTypeface(paint, this.typeface);
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      applyTypeface(paint, this.typeface);
   }

   // Стили старого шрифта, которых нет в новом, эмулируются на пейнте
   public static void applyTypeface(TextPaint paint, Typeface newTypeface) {
      Typeface old = paint.getTypeface();
      int oldStyle = old != null ? old.getStyle() : 0;
      // These are the style bits the old face had and the new one lacks. For example, an old
      // BOLD_ITALIC (3) with a new ITALIC (2) gives 1, so only fake bold is turned on. A null old
      // typeface counts as 0, so nothing is faked.
      int fake = oldStyle & ~newTypeface.getStyle();
      if ((fake & 1) != 0) {
         paint.setFakeBoldText(true);
      }

      if ((fake & 2) != 0) {
         paint.setTextSkewX(-0.25F);
      }

      paint.setTypeface(newTypeface);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
