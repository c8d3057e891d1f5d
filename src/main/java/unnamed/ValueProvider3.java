/*
 * Supplier-style interface whose single method returns a ValueHolder; that method does not use the
 * type parameter T.
 */
package unnamed;

public interface ValueProvider3<T> {
    ValueHolder provide();
}
