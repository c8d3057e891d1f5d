/*
 * Holds a ContextValue as a coroutine-context element under a key chosen by the caller, so the
 * value can be stored in a context and read back by that key. fold, get, minusKey and plus
 * delegate to the library's default element behaviour. get returns this element only for an equal
 * key, and minusKey with that key leaves an empty context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement implements CoroutineContext.Element {

    public final CoroutineContext.Key<CoroutineContextElement> key;
    public final ContextValue value;

    public CoroutineContextElement(CoroutineContext.Key<CoroutineContextElement> key, ContextValue value) {
        // Both arguments are required, and a null throws a NullPointerException before either
        // field is set.
        key.getClass();
        value.getClass();

        this.key = key;
        this.value = value;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> requestedKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, requestedKey);
    }

    @Override
    public final CoroutineContext.Key<CoroutineContextElement> getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> removedKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, removedKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
