/*
 * Subclass of androidx.lifecycle.n that only forwards its two constructors.
 */
package unnamed;

public class ObservableState<T> extends androidx.lifecycle.n<T> {
   public ObservableState(T value) {
      super(value);
   }

   public ObservableState() {
   }
}
