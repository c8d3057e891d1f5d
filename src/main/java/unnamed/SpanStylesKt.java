/*
 * Converts text units to pixels and attaches color, size and locale spans to a Spannable.
 * resolveToPx and resolveToEm turn a packed TextUnit into a float against a parent value, and the
 * set*Span helpers each attach one Android span over start..end with flag 33,
 * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class SpanStylesKt {

public static final float resolveToPx( long $this$resolveToPx, float parentValue, Density density) {
  TextUnit.Companion.getClass();
  // An unspecified unit returns parentValue unchanged; SP goes through density, and EM scales the
  // parent, e.g. 1.5em with parent 16 gives 24; any other unit gives NaN.
  if (TextUnit.packedEquals($this$resolveToPx, TextUnit.UNSPECIFIED)){
     return parentValue;
  }
  else{
      long type = TextUnit.getUnitType($this$resolveToPx);
      TextUnitType.Companion.getClass();

      if (TextUnitType.equalsPacked(type, TextUnitType.SP)){
          return density.toPx($this$resolveToPx);
      }
      if (TextUnitType.equalsPacked(type, TextUnitType.EM)){
          return TextUnit.getValue($this$resolveToPx) * parentValue;
      }
      else{
          return Float.NaN;
      }
  }
 }


public static final float resolveToEm(long $this$resolveToEm, float parentFontSize, Density density) {
   long type = TextUnit.getUnitType($this$resolveToEm);
   float ax;
   TextUnitType.Companion.getClass();
   if (TextUnitType.equalsPacked(type, TextUnitType.SP)) {
      // At font scales up to 1.05 an SP value is converted straight to pixels; above that it is
      // taken relative to the parent, e.g. 12sp against a parent converting to 24sp gives 0.5,
      // times a parentFontSize of 48 gives 24.
      if (!(density.getFontScale() > 1.05)){
         return density.toPx($this$resolveToEm);
      }
      else{

          long parentSize = density.toSp(parentFontSize);
          ax = TextUnit.getValue($this$resolveToEm) / TextUnit.getValue(parentSize);

      }
   } else {
      // EM values multiply parentFontSize directly, so 2em with parent 10 gives 20; other units
      // give NaN.
      if (!TextUnitType.equalsPacked(type, TextUnitType.EM)){
         return Float.NaN;
      }
      ax = TextUnit.getValue($this$resolveToEm);
   }
   return ax * parentFontSize;
}




public static final void setColorSpan(Spannable $this$setColorSpan, long color, int start, int end) {
    // A color of 16L adds no span; any other value is converted to ARGB.
    if (color != 16L) {
      $this$setColorSpan.setSpan(new ForegroundColorSpan(ColorKt.toArgb(color)), start, end, 33);
   }
}

public static final void setSizeSpan(Spannable $this$setSizeSpan, long fontSize, Density density, int start, int end) {
   long type = TextUnit.getUnitType(fontSize);
   TextUnitType.Companion.getClass();
   // SP sizes become an AbsoluteSizeSpan in rounded pixels with dip false, EM sizes a
   // RelativeSizeSpan by their factor, and other units add nothing.
   if (TextUnitType.equalsPacked(type, TextUnitType.SP)) {
      $this$setSizeSpan.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(density.toPx(fontSize)), false), start, end, 33);
   } else if (TextUnitType.equalsPacked(type, TextUnitType.EM)) {
      $this$setSizeSpan.setSpan(
              new RelativeSizeSpan(TextUnit.getValue(fontSize)), start, end, 33);
   }
}


public static final void setLocaleSpan( Spannable $this$setLocaleSpan,  TextLocaleList localeList, int start, int end) {

   // A null list adds no span; otherwise each TextLocale's platformLocale goes, in order, into one
   // LocaleList.
   if (localeList != null) {
       ArrayList destination = new ArrayList<>(
               CollectionsKt.collectionSizeOrDefault(localeList, 10));

       for (TextLocale element : localeList.locales) {
           destination.add(element.platformLocale);
       }

       Locale[] locales = (Locale[]) destination.toArray(new Locale[0]);
       Locale[] localesCopy = Arrays.copyOf(locales, locales.length);

       LocaleList platformLocales = new LocaleList(localesCopy);

      $this$setLocaleSpan.setSpan(new LocaleSpan(platformLocales), start, end, 33);
   }
}
}
