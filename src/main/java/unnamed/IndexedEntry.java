/*
 * Declares six read-only getters; the interface holds no state or defaults.
 */
package unnamed;

public interface IndexedEntry {
   long getTimestamp();

   int getFlags();

   int getCount();

   int getIndex();

   Object getKey();

   long getSize();
}
