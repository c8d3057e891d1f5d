/*
 * Single-method callback that receives a value and may throw any checked exception.
 */
package unnamed;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
