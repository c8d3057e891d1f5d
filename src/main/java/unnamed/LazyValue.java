/*
 * Computes a value on the first get with double-checked locking, then drops the initializer.
 */
package unnamed;

public class LazyValue<T> implements uj8<T> {
    public volatile Object value = UNINITIALIZED;
    public volatile uj8<T> initializer;

    public static final Object UNINITIALIZED = new Object();

    public LazyValue(uj8<T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Object value = this.value;
        // The read outside the lock lets later calls skip locking. The second check inside the
        // lock keeps two threads from both running the initializer.
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    value = initializer.get();
                    this.value = value;
                    // Clearing the initializer after the value is published lets it be
                    // garbage-collected.
                    initializer = null;
                }
            }
        }
        return (T) value;
    }
}
