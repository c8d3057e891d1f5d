/*
 * Holds one shared qs6 and creates new qs6 instances on demand.
 */
package unnamed;

public final class StateFactory {
   public static final qs6<Object> DEFAULT = new qs6<>(0);

   public static final <K> qs6<K> create() {
      return new qs6<>(0, 1, null);
   }
}
