/*
 * Checks whether a video size fits an aspect ratio within 16-pixel alignment slack, and ranks
 * candidate ratios against a target. isSupportedSize accepts exact matches, rejects sizes smaller
 * in area than SizeUtils.MIN_SIZE, and otherwise lets a 16-aligned side absorb up to 16 pixels
 * through isNearRatio.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import java.util.Comparator;

public final class VideoSizeUtils {
   public static final Rational RATIO_4_3 = new Rational(4, 3);
   public static final Rational RATIO_3_4 = new Rational(3, 4);
   public static final Rational RATIO_16_9 = new Rational(16, 9);
   public static final Rational RATIO_9_16 = new Rational(9, 16);

   public static boolean isSupportedSize(Rational ratio, Size size) {
      Size minSize = SizeUtils.MIN_SIZE;
      // A null ratio returns false, and an exact match such as 1920x1080 for 16:9 returns true
      // without the area check.
      if (ratio != null) {
         if (!ratio.equals(new Rational(size.getWidth(), size.getHeight()))) {
            if (size.getWidth() * size.getHeight() < SizeUtils.getArea(minSize)) {
               return false;
            }

            int width = size.getWidth();
            int height = size.getHeight();
            Rational inverse = new Rational(ratio.getDenominator(), ratio.getNumerator());
            // With one aligned side, the other side scaled by the ratio must land within 16 of it.
            // For 16:9 at 1920x1082, 1082 * 16 / 9 is about 1923.6, inside (1904, 1936). With
            // neither side aligned, the size is rejected.
            if (width % 16 != 0 || height % 16 != 0) {
               if (width % 16 == 0) {
                  return isNearRatio(height, width, ratio);
               }

               if (height % 16 == 0) {
                  return isNearRatio(width, height, inverse);
               }

               return false;
            }

            // Both sides are multiples of 16, so either of them may carry up to 16 pixels of padding.
            if (!isNearRatio(Math.max(0, height - 16), width, ratio)) {
               // The width is trimmed and checked only after the height test fails. For example,
               // 1280x720 against 4:3 fails the height test (704 * 4 / 3 is about 938.7), then
               // this one (1264 * 3 / 4 = 948, outside 704 to 736).
               width -= 16;
               if (!isNearRatio(Math.max(0, width), height, inverse)) {
                  return false;
               }
            }
         }

         return true;
      }

      return false;
   }

   public static boolean isNearRatio(int length, int alignedLength, Rational ratio) {
      boolean aligned;
      if (alignedLength % 16 == 0) {
         aligned = true;
      } else {
         aligned = false;
      }

      // Every caller here passes a multiple of 16 as alignedLength, and that condition is the flag
      // handed to CoreUtils.checkArgument.
      CoreUtils.checkArgument(aligned);
      double scaled = (double)(ratio.getNumerator() * length) / (double)ratio.getDenominator();
      // The bounds are strict and the lower one is clamped at 0.
      if (scaled > (double)Math.max(0, alignedLength - 16) && scaled < (double)(alignedLength + 16)) {
         return true;
      } else {
         return false;
      }
   }

   public static final class RatioDistanceComparator implements Comparator<Rational> {
      public final Rational targetRatio;
      public final RectF targetRect;

      /**
       * targetRatio must be assigned before toRect runs, because toRect shapes its box from it; a
       * null fullRatio falls back to 4:3.
       */
      public RatioDistanceComparator(Rational ratio, Rational fullRatio) {
         Rational target = fullRatio;
         if (fullRatio == null) {
            target = new Rational(4, 3);
         }

         this.targetRatio = target;
         this.targetRect = this.toRect(ratio);
      }

      /**
       * Rectangles from toRect all start at the origin, so the smaller width times the smaller
       * height is their intersection area.
       */
      public static float overlapArea(RectF first, RectF second) {
         float width;
         if (first.width() < second.width()) {
            width = first.width();
         } else {
            width = second.width();
         }

         float height;
         if (first.height() < second.height()) {
            height = first.height();
         } else {
            height = second.height();
         }

         return width * height;
      }

      /**
       * Returns the largest origin-anchored rectangle of the given ratio inside a targetRatio
       * numerator-by-denominator box. With a 4:3 target, 16:9 gives 4 by 2.25 and 1:1 gives 3 by
       * 3.
       */
      public final RectF toRect(Rational ratio) {
         RectF rect;
         if (ratio.floatValue() == this.targetRatio.floatValue()) {
            rect = new RectF(0.0F, 0.0F, (float)this.targetRatio.getNumerator(), (float)this.targetRatio.getDenominator());
         } else if (ratio.floatValue() > this.targetRatio.floatValue()) {
            rect = new RectF(0.0F, 0.0F, (float)this.targetRatio.getNumerator(), (float)ratio.getDenominator() * (float)this.targetRatio.getNumerator() / (float)ratio.getNumerator());
         } else {
            rect = new RectF(0.0F, 0.0F, (float)ratio.getNumerator() * (float)this.targetRatio.getDenominator() / (float)ratio.getDenominator(), (float)this.targetRatio.getDenominator());
         }

         return rect;
      }

      @Override
      public final int compare(Rational first, Rational second) {
         if (first.equals(second)) {
            return 0;
         } else {
            RectF firstRect = this.toRect(first);
            RectF secondRect = this.toRect(second);
            boolean firstCovers;
            if (firstRect.width() >= this.targetRect.width() && firstRect.height() >= this.targetRect.height()) {
               firstCovers = true;
            } else {
               firstCovers = false;
            }

            boolean secondCovers;
            if (secondRect.width() >= this.targetRect.width() && secondRect.height() >= this.targetRect.height()) {
               secondCovers = true;
            } else {
               secondCovers = false;
            }

            byte result;
            if (firstCovers && secondCovers) {
               result = (byte)((int)Math.signum(firstRect.width() * firstRect.height() - secondRect.width() * secondRect.height()));
            } else if (firstCovers) {
               result = -1;
            } else if (secondCovers) {
               result = 1;
            } else {
               result = (byte)(-((int)Math.signum(overlapArea(firstRect, this.targetRect) - overlapArea(secondRect, this.targetRect))));
            }

            return result;
         }
      }
   }
}
