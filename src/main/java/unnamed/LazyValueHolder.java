/*
 * Creates a ValueHolder for the stored name on the first getOrCreate call and returns that same
 * holder afterwards; the lock keeps concurrent first calls from creating two.
 */
package unnamed;

public final class LazyValueHolder {
   public final String name;
   public final Object lock;
   public ValueHolder value;

   public LazyValueHolder(String name) {
      this.name = name;
      this.lock = new Object();
   }

   public final ValueHolder getOrCreate() {
      ValueHolder result;
      synchronized (this.lock) {
         result = this.value;
         if (result == null) {
            result = new ValueHolder(this.name);
            this.value = result;
         }
      }
      return result;
   }
}
