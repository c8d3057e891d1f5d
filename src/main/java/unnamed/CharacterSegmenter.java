/*
 * Finds the user-perceived character next to a text offset using a character BreakIterator built
 * for a locale. following and preceding each move an offset that falls inside a character to the
 * nearest boundary in their direction. They pair that boundary with the next one further on and
 * pass both to toRange from Segmenter. Both return null for empty text, for an offset with nothing
 * beyond it in that direction, or when the iterator has no boundaries left.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CharacterSegmenter extends Segmenter
{
   public static CharacterSegmenter sharedInstance;
   public static final CharacterSegmenter.Companion Companion;
   public final BreakIterator breakIterator;
   
   static {
      Companion = new CharacterSegmenter.Companion(null);
   }
   
   public CharacterSegmenter(final Locale locale, final DefaultConstructorMarker marker) {
      this.breakIterator = BreakIterator.getCharacterInstance(locale);
   }
   
   /**
    * Example with boundaries 0, 1, 3 and 5 in a 5-character text: following(2) moves from 2 to 3,
    * then pairs 3 with 5 and gives toRange(3, 5); following(0) gives toRange(0, 1).
    */
   @Override
   public final int[] following(int preceding) {
      final int length = this.getText().length();
      int[] range;
      if (length <= 0) {
         range = null;
      }
      else if (preceding >= length) {
         range = null;
      }
      else {
         // A negative offset is treated as the start of the text.
         if (preceding < 0) {
            preceding = 0;
         }
         final BreakIterator breakIterator = this.breakIterator;
         while (true) {
            if (breakIterator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("impl");
               throw null;
            }
            if (!breakIterator.isBoundary(preceding)) {
               if (breakIterator == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("impl");
                  throw null;
               }
               // The result is itself a boundary, so the next loop pass takes the boundary branch;
               // -1 means the iterator has none left.
               preceding = breakIterator.following(preceding);
               if (preceding == -1) {
                  range = null;
                  break;
               }
            }
            else {
               if (breakIterator == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("impl");
                  throw null;
               }
               final int following = breakIterator.following(preceding);
               // An offset inside the last character reaches the end boundary and finds nothing
               // after it, so it returns null; with the boundaries above, following(4) gives null.
               if (following == -1) {
                  range = null;
                  break;
               }
               range = this.toRange(preceding, following);
               break;
            }
         }
      }
      return range;
   }

   @Override
   public final int[] preceding(int preceding) {
      final int length = this.getText().length();
      int[] range;
      if (length <= 0) {
         range = null;
      }
      else if (preceding <= 0) {
         range = null;
      }
      else {
         if (preceding > length) {
            preceding = length;
         }
         final BreakIterator breakIterator = this.breakIterator;
         while (true) {
            if (breakIterator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("impl");
               throw null;
            }
            if (!breakIterator.isBoundary(preceding)) {
               if (breakIterator == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("impl");
                  throw null;
               }
               preceding = breakIterator.preceding(preceding);
               if (preceding == -1) {
                  range = null;
                  break;
               }
            }
            else {
               if (breakIterator == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("impl");
                  throw null;
               }
               final int preceding2 = breakIterator.preceding(preceding);
               if (preceding2 == -1) {
                  range = null;
                  break;
               }
               // The earlier boundary goes first, so start comes before end just as in following.
               range = this.toRange(preceding2, preceding);
               break;
            }
         }
      }
      return range;
   }
   
   public static final class Companion {
      public Companion(final DefaultConstructorMarker marker) {
      }
   }
}
