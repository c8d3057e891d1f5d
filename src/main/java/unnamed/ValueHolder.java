package unnamed;

/**
 * Read access to a single value of type T.
 */
public interface ValueHolder<T> {
    T getValue();
}
