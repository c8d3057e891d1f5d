package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import arrow.core.Either;
import kotlinx.coroutines.flow.Flow;

/**
 * Typed key-value store. get, set, remove and clear report a Either holding a DefaultError
 * or the result; observe returns a Flow.
 */
public interface CacheStorage {
    Object clear(Continuation<? super Either<? extends DefaultError, Unit>> continuation);

    <T> Object get(StoreKey<T> storeKey, Continuation<? super Either<? extends DefaultError, ? extends T>> continuation);

    <T> Flow<T> observe(StoreKey<T> storeKey);

    <T> Object remove(StoreKey<T> storeKey, Continuation<? super Either<? extends DefaultError, Unit>> continuation);

    <T> Object set(StoreKey<T> storeKey, T value, Continuation<? super Either<? extends DefaultError, Unit>> continuation);

    public interface StoreKey<T> {
    }
}
