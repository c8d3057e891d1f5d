/*
 * Key pairing a char array with an optional bo0 parent; equality and hashing use the array
 * contents and the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class CharArrayKey implements Cloneable {
   public final char[] chars;
   public bo0 parent;

   public CharArrayKey(char[] chars) {
      this.chars = chars;
   }

   @Override
   public CharArrayKey clone() {
      try {
         // The clone is shallow: it shares the same chars array and parent with the original.
         return (CharArrayKey)super.clone();
      } catch (CloneNotSupportedException e) {
         uv7.n();
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CharArrayKey) {
         CharArrayKey key = (CharArrayKey)other;
         return Arrays.equals(this.chars, key.chars) && Objects.equals(this.parent, key.parent);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int charsHash = Arrays.hashCode(this.chars);
      bo0 parent = this.parent;
      int parentHash = 0;
      if (parent != null) {
         parentHash = parent.hashCode();
      }

      // With a null parent the result is (charsHash * 961 + Integer.MIN_VALUE) * 31 * 31, wrapping
      // on int overflow.
      return ((charsHash * 961 + Integer.MIN_VALUE) * 31 + parentHash) * 31;
   }

   @Override
   public String toString() {
      // Prints only the class and a fixed suffix, never the characters.
      return this.getClass() + " (INVALID, -1-9223372036854775807)";
   }
}
