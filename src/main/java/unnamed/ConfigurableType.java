/*
 * Self-typed interface whose configure registers a ValueStore for a class and returns the
 * implementing type T.
 */
package unnamed;

public interface ConfigurableType<T extends ConfigurableType<T>> {
    <U> T configure(Class<U> cls, ValueStore<? super U> valueStore);
}
