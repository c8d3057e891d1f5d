package unnamed;

/**
 * Typed key-value store. get, set, remove and clear report a RequestResult holding a DefaultError
 * or the result; observe returns a Flow.
 */
public interface KeyValueStore2 {
    Object clear(Continuation3<? super RequestResult<? extends DefaultError, Unit>> continuation);

    <T> Object get(StoreKey<T> storeKey, Continuation3<? super RequestResult<? extends DefaultError, ? extends T>> continuation);

    <T> Flow<T> observe(StoreKey<T> storeKey);

    <T> Object remove(StoreKey<T> storeKey, Continuation3<? super RequestResult<? extends DefaultError, Unit>> continuation);

    <T> Object set(StoreKey<T> storeKey, T value, Continuation3<? super RequestResult<? extends DefaultError, Unit>> continuation);

    public interface StoreKey<T> {
    }
}
